/*
 * Builds a log tag from the receiver's class name, capped at 23 characters.
 */
package com.quadator.icons.network.mvi

fun Any.getTAG(): String = if (!this::class.java.isAnonymousClass) {
    val classNameTag = this::class.java.simpleName
    if (classNameTag.length > 23) classNameTag.substring(startIndex = 0, endIndex = 23)
    else classNameTag
} else {
    // Anonymous classes have no simple name, so the tail of the full name is kept.
    val anonymousTag = this::class.java.name
    if (anonymousTag.length > 23) anonymousTag.substring(
        startIndex = anonymousTag.length - 23,
        endIndex = anonymousTag.length
    )
    else anonymousTag
}

/**
 * The same tag, for callers that read it as a property.
 */
val Any.TAG: String
    /**
     * Renamed on the JVM because this getter would clash with getTAG().
     */
    @JvmName("getTAGProperty") get() = getTAG()
