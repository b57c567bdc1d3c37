/*
 * Base bottom-sheet fragment that builds its dialog as an UnBottomSheetDialog and, on API 27 and
 * up, paints the window area below the display height white. After the view is created it lets
 * content draw outside its bounds and sets the sheet to fit its contents with a top offset.
 * Subclasses may call showFullBottomSheetContent once the view exists to make the collapsed height
 * match the full content height.
 */
package com.quadator.consumption.basestylemodule.bottomsheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.utils.CommonUtils

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = UnBottomSheetDialog(requireContext(), theme)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(bottomSheetDialog)
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ViewGroup).clipChildren = false
        // getDimension returns pixels as a float; toInt drops the fraction.
        val spacing = resources.getDimension(R.dimen.spacing_40).toInt()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            expandedOffset = spacing
        }
        CommonUtils.setDsComponentInspectionIfEnabled(requireContext(), view)
    }

    /**
     * Use this method when you have to show the full height of the bottom sheet content.
     */
    fun showFullBottomSheetContent() {
        // Registers only while the view exists; called before onViewCreated or after the view is
        // destroyed it does nothing.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the peek height is set once, on the first layout pass after the
                // call, when the view's height has been measured.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                (dialog as UnBottomSheetDialog).behavior.peekHeight = view?.height ?: 0
            }
        })
    }

    /**
     * Function to make the color of the navigation bar white, while BottomSheetDialog is open
     */
    fun setWhiteNavigationBar(dialog: Dialog) {

        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)

            val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

            val windowBackground = LayerDrawable(layers)
            // Insets the white layer by the display height from getMetrics, so only the window
            // area below that height is painted white.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)

            window.setBackgroundDrawable(windowBackground)
        }
    }
}
