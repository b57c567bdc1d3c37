/*
 * Pairs an Int image value with a description string as an immutable value.
 */
package com.quadator.askadoubt.data_models

data class Highlight(
    val image: Int,
    val description: String
)
