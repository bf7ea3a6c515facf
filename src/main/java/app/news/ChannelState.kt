package app.news

/** The news list's name for its content state. */
typealias ChannelState = content.ContentState
