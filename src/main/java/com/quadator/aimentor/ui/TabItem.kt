/*
 * Immutable value pairing a tab's index and position with its Content.
 */
package com.quadator.aimentor.ui

data class TabItem(
    val index: Int,
    val content: Content,
    val position: Int
)
