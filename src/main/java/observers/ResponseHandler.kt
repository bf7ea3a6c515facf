package observers

/** The main screen's download result handler under the name the gallery dialog uses. */
typealias ResponseHandler = app.main.observers.ResponseEitherHandler
