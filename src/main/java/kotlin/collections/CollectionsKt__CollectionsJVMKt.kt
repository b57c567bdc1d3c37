package kotlin.collections

/**
 * The singleton list throws UnsupportedOperationException on add, remove or set.
 */
internal open class CollectionsKt__CollectionsJVMKt {
    companion object {
        /**
         * Returns a new read-only list containing only the specified object [element].
         */
        @JvmStatic
        fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
    }
}
