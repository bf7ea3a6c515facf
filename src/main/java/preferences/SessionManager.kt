package preferences

/** The session store under the calendar screen's name. */
typealias SessionManager = app.data.SecureStorage
