/*
 * Holds one filter option's display text, selection state and numeric value.
 */
package com.quadator.platformbatches.util

data class FilterBatch(
    val heading: String? = null,
    val title: String,
    val selected: Boolean = false,
    val value: Int = 0
)
