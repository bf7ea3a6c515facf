/*
 * One-method contract that turns a fallback request into an untyped result that may be null.
 */
package fallback

import request.FallbackRequest

interface FallbackHandler { fun handle(request: FallbackRequest): Any? }
