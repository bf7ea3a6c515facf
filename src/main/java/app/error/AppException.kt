/*
 * Message-only error that extends Throwable directly, so catch(Exception) misses it.
 */
package app.error

class AppException(s: String): Throwable(s)
