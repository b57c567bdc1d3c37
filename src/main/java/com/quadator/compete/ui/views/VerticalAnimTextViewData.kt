/*
 * Holds the view's settings: the items, animDuration in milliseconds (used both as the animation
 * length and as the delay before the next step), the mode, whether the last text stays, and the
 * sound scope.
 */
package com.quadator.compete.ui.views

import androidx.lifecycle.LifecycleCoroutineScope

data class VerticalAnimTextViewData(
        val data: List<VerticalAnimTextItemData>,
        val animDuration: Long = 400L,
        val translationType: AnimationTranslationType = AnimationTranslationType.NONE,
        val keepLastItem: Boolean = false,
        val lifecycleCoroutineScope: LifecycleCoroutineScope? = null
)
