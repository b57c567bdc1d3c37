/*
 * Declares an open, empty class that only extends MapsKt__MapWithDefaultKt.
 */
package kotlin.collections

internal open class MapsKt__MapsJVMKt : MapsKt__MapWithDefaultKt()
