package adapter

/** The reading screen's attachment list. */
typealias CourierAttachAdapter = app.adapters.CourierAttachAdapter
