/*
 * Holds four Float margins, one per side, with no unit fixed here.
 */
package com.quadator.profile.data.local

data class ActionMargin(
    val top: Float,
    val left: Float,
    val right: Float,
    val bottom: Float
)
