package exception

/** UriHandler was given a listener it can't serve. */
class PathException(message: String) : Exception(message)
