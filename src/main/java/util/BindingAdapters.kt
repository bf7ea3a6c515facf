package util

/** The project's binding adapters and helpers under the name MakeHomeworkFragment imports. */
typealias BindingAdapters = ui.binding.BindingAdapters
