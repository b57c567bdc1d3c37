package com.quadator.icons.util

import android.os.Parcelable
import com.quadator.icons.util.IconsButton.ButtonType
import kotlinx.parcelize.Parcelize

/**
 * Parcelable description of a button: label text, an optional ButtonType, a drawable resource id
 * (0 by default) and a flag for default disabled tinting.
 */
@Parcelize
data class IconsButtonData(
    val text: String = "",
    val type: ButtonType? = null,
    val drawable: Int = 0,
    // Handle all disable tint cases
    val disableDrawableDefaultTint: Boolean = false
) : Parcelable
