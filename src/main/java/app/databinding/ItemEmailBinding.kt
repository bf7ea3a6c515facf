package app.databinding

/** The binding of item_email, as EmailAdapter names it. */
typealias ItemEmailBinding = EmailBaseBinding
