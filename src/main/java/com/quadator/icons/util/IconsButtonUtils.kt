/*
 * Adds an ImageView extension, compiled into the Java class IconsButtonKt, that resolves a color
 * resource and tints the image with it in SRC_IN mode.
 */
@file:JvmName("IconsButtonKt")

package com.quadator.icons.util

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.content.ContextCompat

private const val DEFAULT_DEBOUNCE_TIME = 500L

fun ImageView.setColorTint(context: Context, color: Int) {
    this.setColorFilter(
        ContextCompat.getColor(context, color),
        PorterDuff.Mode.SRC_IN
    )
}
