package sync

// Factory for the next segment in a semaphore's waiter queue.
object CreateSegmentFunction : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    /**
     * Builds a segment with the given id and previous segment, starting with a count of zero.
     */
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(p1, p2, 0)
    }
}
