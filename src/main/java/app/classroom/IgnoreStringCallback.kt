package app.classroom

/**
 * Non-capturing callback that ignores the received string.
 */
object IgnoreStringCallback : (String?) -> Unit {
    /**
     * Accepts any id, including null, and does nothing.
     */
    override fun invoke(id: String?) = Unit
}
