package model

/** A resolved uri: its MIME type and local path. */
typealias PathResult = app.files.FileTypePath
