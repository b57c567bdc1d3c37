/*
 * Recursively sets the enabled flag on a view and, for view groups, on every descendant.
 */
package com.quadator.presubscription.helper

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

object ViewHelper {

    fun View.setAllEnabled(enabled: Boolean) {
        isEnabled = enabled
        if (this is ViewGroup) children.forEach { child -> child.setAllEnabled(enabled) }
    }
}
