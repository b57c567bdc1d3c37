/*
 * Runs the block only while the fragment is added to its activity.
 */
package com.quadator.designsystem.platform.utils

import androidx.fragment.app.Fragment

fun Fragment.safeExecute(block: () -> Unit) {
    if (isAdded) {
        block()
    }
}
