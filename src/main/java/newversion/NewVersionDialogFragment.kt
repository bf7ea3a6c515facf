package newversion

// The update prompt that MainActivity shows; update.NewAppDialogFragment is that dialog.
typealias NewVersionDialogFragment = update.NewAppDialogFragment
