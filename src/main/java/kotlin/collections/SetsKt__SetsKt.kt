/*
 * Provides the shared empty set and replaces read-only sets with compact forms based on their
 * size.
 */
package kotlin.collections

internal open class SetsKt__SetsKt : SetsKt__SetsJVMKt() {
    companion object {
        /**
         * Returns an empty read-only set.
         */
        @JvmStatic
        fun <T> emptySet(): Set<T> = EmptySet

        @JvmStatic
        fun <T> optimizeReadOnlySet(set: Set<T>): Set<T> = when (set.size) {
            0 -> emptySet()
            1 -> SetsKt__SetsJVMKt.setOf(set.iterator().next())
            else -> set
        }
    }
}
