/*
 * Makes a view clickable and focusable, and gives it the snackbar background drawable.
 */
@file:JvmName("UnSnackbarViewKt")

package com.quadator.designsystem.platform.snackbar

import android.view.View
import com.quadator.designsystem.platform.R

internal fun addSnackbarBackground(view: View) {
    view.apply {
        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.bg_un_snackbar)
    }
}
