/*
 * Holds one intro highlight: a drawable resource id and its text.
 */
package com.quadator.unacademyhome.groups

data class Highlight(
    val image: Int,
    val description: String
)
