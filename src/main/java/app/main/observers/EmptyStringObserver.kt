package app.main.observers

// Kotlin Lambda Class
object EmptyStringObserver : (String) -> Unit {
    /**
     * A no-op observer that ignores every emitted string.
     */
    override fun invoke(str: String) {

    }
}
