/*
 * Shows or hides the fragment's dialog without dismissing it, and acts only while the fragment is
 * added.
 */
package com.quadator.consumption.basestylemodule.extensions

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment

fun AppCompatDialogFragment.setVisible(visible: Boolean) {
    if (this.isAdded) {
        if (visible) {
            (this.dialog as AppCompatDialog).show()
        } else {
            (this.dialog as AppCompatDialog).hide()
        }
    }
}
