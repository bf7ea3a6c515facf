/*
 * Declares no members, so implementing it adds only the type.
 */
package request

interface FallbackRequest
