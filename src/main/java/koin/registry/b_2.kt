package koin.registry

import java.util.concurrent.ConcurrentHashMap

class b_2(
    _koin: org.koin.core.Koin
) {
    /**
     * No instance state is held; constructing this has no lasting effect.
     */
    init {
        // The map is created but never kept
        ConcurrentHashMap<Any, Any>()
    }
}
