/*
 * Declares an open, empty class that only extends CollectionsKt__MutableCollectionsJVMKt.
 */
package kotlin.collections

internal open class CollectionsKt__MutableCollectionsKt : CollectionsKt__MutableCollectionsJVMKt()
