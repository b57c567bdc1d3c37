package kotlin.collections

/**
 * setOf returns Collections.singleton, which throws on any attempt to modify it.
 */
internal open class SetsKt__SetsJVMKt {
    companion object {
        /**
         * Returns a set containing only the specified object [element].
         */
        @JvmStatic
        fun <T> setOf(element: T): Set<T> = java.util.Collections.singleton(element)
    }
}
