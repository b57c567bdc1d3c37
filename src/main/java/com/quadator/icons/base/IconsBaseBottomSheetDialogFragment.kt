/*
 * Base bottom sheet dialog fragment that uses the BaseBottomSheetDialog style and opens fully
 * expanded.
 */
package com.quadator.icons.base

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.icons.R

import javax.inject.Inject

open class IconsBaseBottomSheetDialogFragment: BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: AppViewModelFactory


    /**
     * The constructor below also receives this value, so it sets the style the dialog uses.
     */
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet view is only reachable once the dialog is shown, so the behavior is
            // configured in the show listener. The !! throws if the design_bottom_sheet view is
            // absent.
            setOnShowListener {
                val dialog = it as BottomSheetDialog
                val layoutInCoordinator =
                    dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

                BottomSheetBehavior.from(layoutInCoordinator!!).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(layoutInCoordinator).apply {
                        // With the collapsed state skipped, dragging down from expanded hides the
                        // sheet rather than stopping at peek height.
                        skipCollapsed = true
                    }
                }
            }
        }
    }
}
