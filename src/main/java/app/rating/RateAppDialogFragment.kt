package app.rating

import androidx.fragment.app.DialogFragment

/** The prompt to rate the app; its button (ActionClickListener, type 8) opens url in the store. */
class RateAppDialogFragment : DialogFragment() {
    var url: String? = null
}
