package app.payment

import app.data.SecureStorage

/** Registered by the app module; nothing asks for it. */
class PaymentDataMapper(val paymentNetworkDataSource: Any, val prefs: SecureStorage)
