/*
 * One icon-and-text point shown in a small how-it-works card.
 */
package com.quadator.discover.data.local

data class Pointer(
    val icon: String?,
    val text: String?
)
