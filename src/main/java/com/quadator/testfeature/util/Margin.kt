/*
 * Holds optional per-side margin values; any side may be null.
 */
package com.quadator.testfeature.util

data class Margin(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null,
)
