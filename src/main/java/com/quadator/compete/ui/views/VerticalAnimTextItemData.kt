/*
 * Holds one text item's content, style and animation settings: translation distances, line height,
 * a halt duration defaulting to 600, and an optional sound.
 */
package com.quadator.compete.ui.views

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.quadator.compete.utils.compete_sounds.CompeteSound

data class VerticalAnimTextItemData(
    val text: String,
    val translateUpwards: Float = 0f,
    val translateFromBottom: Float = 0f,
    val lineHeight: Float = 0f,
    val haltDuration: Long = 600L,
    @StyleRes val textAppearance: Int? = null,
    @ColorRes private val textColor: Int? = null,
    val soundOnAnimation: CompeteSound? = null
)
