package app.di3

import app.di.Scope
import app.di.parameter.ParametersHolder
import features.ui.attachinvoice.AttachmentModel

/**
 * Creates a plain AttachmentModel each time; scope and parameters are unused.
 */
val AttachmentModelFactory: (Scope, ParametersHolder) -> AttachmentModel = { _, _ ->
    AttachmentModel()
}
