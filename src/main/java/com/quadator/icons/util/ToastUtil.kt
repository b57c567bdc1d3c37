/*
 * Shows a short toast in app colors: the toast view's background gets the player option button
 * tint and its message turns white. When the toast has no view, the null-safe calls skip the
 * styling and the plain toast is still shown.
 */
package com.quadator.icons.util

import android.content.Context
import android.graphics.PorterDuff
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.quadator.icons.R

object ToastUtil {
    fun showShortToast(context: Context, message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        val view = toast.view

        view?.background?.setColorFilter(
            ContextCompat.getColor(context, R.color.player_option_button),
            PorterDuff.Mode.SRC_IN
        )
        val text = view?.findViewById<TextView>(android.R.id.message)
        text?.setTextColor(ContextCompat.getColor(context, R.color.white))
        toast.show()
    }
}
