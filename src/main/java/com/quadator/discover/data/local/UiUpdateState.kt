/*
 * Signals for how the UI should update: default, full reload, or refreshing one typed block.
 */
package com.quadator.discover.data.local

sealed interface UiUpdateState {
    object Default : UiUpdateState
    object Reload : UiUpdateState
    data class RefreshBlock(
        val type: String,
        val item: Map<String, Any>
    ) : UiUpdateState
}
