/*
 * Declares one contract for showing a dialog built from a title, message, icon and two button
 * values, with clicks reported to a single listener.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

import android.content.Context
import android.content.DialogInterface

interface DialogHelperInterface {
    fun showDialog(
            context: Context,
            title: String,
            message: String,
            icon: Int,
            positive: Int,
            negative: Int,
            listener: DialogInterface.OnClickListener
    )
}
