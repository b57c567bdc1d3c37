/*
 * Filter key whose equality and hash use only key, so label and flags never distinguish instances.
 */
package com.quadator.store.data.local

data class StoreFilterKey(
    val key: String,
    val label: String,
    val isHighlighted: Boolean,
    val showDot: Boolean
) {
    override fun equals(other: Any?): Boolean = other is StoreFilterKey && key == other.key

    override fun hashCode(): Int = key.hashCode()
}
