package adapters

/** The close button of a recipient chip: MultiClickListener's chip branch (kind 1). */
typealias RemoveChipListener = app.adapters.MultiClickListener
