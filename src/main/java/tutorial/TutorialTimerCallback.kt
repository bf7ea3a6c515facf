package tutorial

// Result handler that ignores the value it receives.
object TutorialTimerCallback : (Number) -> Unit {
    /**
     * The conversion result is discarded; it has no other effect.
     */
    override fun invoke(p1: Number) {
        p1.toLong()
    }
}
