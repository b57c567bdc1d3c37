/*
 * Immutable value pairing an integer image reference with a text description.
 */
package com.quadator.notes.data

data class Highlight(
    val image: Int,
    val description: String
)
