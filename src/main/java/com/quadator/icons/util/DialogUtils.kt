/*
 * Shows one non-cancelable progress overlay, built from the light progress layout, and removes it
 * again. showProgress creates and shows the dialog only when none is held, and can stretch it full
 * screen over a tinted background. dismissProgress hides the dialog and drops the reference, so
 * the next showProgress builds a new one. Before a new dialog is made, one left behind by a
 * finishing or destroyed activity is thrown away.
 */
package com.quadator.icons.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import com.quadator.icons.R

object DialogUtils {
    /**
     * One dialog is shared by every activity. While it is set, further showProgress calls do
     * nothing until dismissProgress clears it or the activity that showed it is finished or destroyed.
     */
    private var dialog: Dialog? = null

    fun showProgress(activity: Activity, blackTransparentBg: Boolean? = false) {
        if (activity.isFinishing) return
        val owner = dialog?.ownerActivity
        // Without this reset, a dialog owned by a dead activity would keep the field non-null and
        // block every later showProgress.
        if (owner != null && (owner.isFinishing || owner.isDestroyed)) dismissProgress()
        if (dialog == null) {
            dialog = Dialog(activity)
            dialog?.setOwnerActivity(activity)
            val rootView = LayoutInflater.from(activity).inflate(
                R.layout.layout_progress_light,
                null
            )
            dialog?.setContentView(rootView)
            dialog?.setCancelable(false)
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
            val progressLayout = rootView.findViewById<RelativeLayout>(R.id.reload_progress_layout)
            if (blackTransparentBg!!) {
                dialog!!.window!!.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                progressLayout.setBackgroundResource(R.color.progress_background)
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } else {
                progressLayout.setBackgroundResource(0)
            }
        }
    }

    fun dismissProgress() {
        if (dialog != null) {
            try {
                if (dialog!!.isShowing) dialog!!.dismiss()
            } catch (e: Exception) {

            }
            // The field is cleared even when dismiss throws, so a failed dismiss never blocks the
            // next showProgress.
            dialog = null
        }
    }
}
