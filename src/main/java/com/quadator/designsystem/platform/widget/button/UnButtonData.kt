/*
 * Parcelable description of a button: label, optional type, drawable resource id (0 by default)
 * and flags for default tint and toggle state.
 */
package com.quadator.designsystem.platform.widget.button

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnButtonData(
    val text: String = "",
    val type: UnButtonNew.ButtonType? = null,
    @DrawableRes val drawable: Int = 0,
    val disableDrawableDefaultTint: Boolean = false,
    val toggleState: Boolean = false
) : Parcelable
