package app.util

/** The project's binding adapters and helpers under the name AttachmentUploadCoroutine imports. */
typealias BindingAdapters = ui.binding.BindingAdapters
