/*
 * Shows a two-button alert dialog in the myDialog theme, then restyles its title, message and
 * buttons with the app's fonts. One listener serves both buttons, so it has to tell them apart by
 * the which argument it receives.
 */
package com.quadator.consumption.unacademyapp.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import com.quadator.consumption.basestylemodule.applicationHelpers.DialogHelperInterface
import com.quadator.consumption.unacademyapp.R

class DialogHelper : DialogHelperInterface {

    override fun showDialog(
        context: Context,
        title: String,
        message: String,
        icon: Int,
        positiveButton: Int,
        negativeButton: Int,
        listener: DialogInterface.OnClickListener
    ) {
        // show() comes before the styling because the dialog's content views are created when it
        // is shown. Looking them up earlier would not find them.
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.myDialog))
            .setTitle(title)
            .setMessage(message)
            .setIcon(icon)
            .setPositiveButton(positiveButton, listener)
            .setNegativeButton(negativeButton, listener)
            .show()
        alertDialog.window!!.let { dialog ->
            val alertTitle = dialog.findViewById<TextView>(R.id.alertTitle)
            // The framework ids for the message text are android.R.id.message, and button1 and
            // button2 are the positive and negative buttons. The title uses the appcompat
            // alertTitle id.
            val alertMessage = dialog.findViewById<TextView>(android.R.id.message)
            val yesButton = dialog.findViewById<Button>(android.R.id.button1)
            val noButton = dialog.findViewById<Button>(android.R.id.button2)
            // The title and both buttons use the semibold face, while the message uses the regular
            // one.
            alertTitle.typeface = ResourcesCompat.getFont(context, R.font.averta_semibold)
            alertMessage.typeface = ResourcesCompat.getFont(context, R.font.averta_regular)
            yesButton.typeface = ResourcesCompat.getFont(context, R.font.averta_semibold)
            noButton.typeface = ResourcesCompat.getFont(context, R.font.averta_semibold)
        }
    }

}
