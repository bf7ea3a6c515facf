package app.rating

// The dialog whose button (ActionClickListener, type 8) opens url in the store: the update prompt.
typealias RateAppDialogFragment = update.NewAppDialogFragment
