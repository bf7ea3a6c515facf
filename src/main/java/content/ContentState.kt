package content

import app.adapters.NotificationAdapter

/** The state a frame-container screen binds as its content: the adapter of the received notifications. */
class ContentState(val newsAdapter: NotificationAdapter)
