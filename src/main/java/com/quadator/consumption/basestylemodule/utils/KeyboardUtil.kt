/*
 * Hides or shows the soft keyboard through InputMethodManager. hideKeyboard passes the focused
 * view, or else the window's decor view, to hideSoftKeyboard; a null activity or view does
 * nothing.
 */
package com.quadator.consumption.basestylemodule.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hideSoftKeyboard(view)
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token tells the input method which window to hide it from; flags 0 asks for
        // nothing extra.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftKeyboard(view: View?) {
        view ?: return
        // Focus comes first because showSoftInput acts on the view that holds focus.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
