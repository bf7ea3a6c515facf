package features.ui.attachinvoice

import pe.com.priririo.cubicol.features.base.BaseViewModel

/** The attach-invoice sheet's view model; the sheet binds it and asks nothing of it. */
class AttachInvoiceViewModel : BaseViewModel<Any>()
