/*
 * Holds one filter option's label, selection state and numeric value.
 */
package com.quadator.browse.utils

data class Filter(val title: String, val selected: Boolean = false, val value: Int = 0)
