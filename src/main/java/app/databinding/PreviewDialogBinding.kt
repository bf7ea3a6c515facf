package app.databinding

/** The binding of fragment_library_detail, as the library detail observers name it. */
typealias PreviewDialogBinding = AbstractProfileBinding
