package app.main.observers

/**
 * Used where a Boolean consumer is required but the value has no effect.
 */
object NoOpBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Ignores the value
    }
}
