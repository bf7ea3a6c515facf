/*
 * Creates an AttachmentModel with no dependencies and ignores both the Koin scope and the
 * parameters holder.
 */
package app.di3

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import features.ui.attachinvoice.AttachInvoiceViewModel as AttachmentModel

val AttachmentModelFactory: (Scope, ParametersHolder) -> AttachmentModel = { _, _ ->
    AttachmentModel()
}
