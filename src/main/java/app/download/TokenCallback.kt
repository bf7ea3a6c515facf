package app.download

/** The OkHttp callback that hands the Google access token to the login request. */
typealias TokenCallback = AccessTokenCallback
