/*
 * Base bottom sheet that positions and sizes its dialog and keeps an optional footer pinned to the
 * bottom. When the dialog is shown, the coordinator gets a fixed top margin. If a subclass
 * supplies a sticky view, that view is pinned to the bottom of the container, the coordinator gets
 * a bottom margin equal to the view's measured height, and a divider may be placed above it. After
 * the content view is laid out, the sheet can be stretched to full height, and non-cancelable
 * sheets get a peek height equal to the display height. A slide callback toggles the header
 * divider and pushes the footer down once the sheet is dragged below its collapsed position.
 */
package com.quadator.browse.ui.educatorfilter

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.browse.ui.SearchHeaderLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.safeExecute
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnDivider

abstract class SearchBaseBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Header supplied by the subclass; a null value counts as height 0 in the divider decision and
     * skips divider toggling in onSlide.
     */
    abstract val root: SearchHeaderLayout?
    private var showBottomDivider: Boolean = false
    /**
     * Built once on first use and gravity-pinned to the bottom; it is added to the container only
     * when hideDivider is true, then lifted by the footer's height.
     */
    val unBottomDivider: UnDivider by lazy {
        UnDivider(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
        }
    }
    /**
     * Subclasses return a footer view here; null turns off footer handling both on show and while
     * sliding.
     */
    open fun getBottomStickyView(): View? {
        return null
    }
    var disableTopDivider: Boolean = false
        private set

    /**
     * Read only in the post-layout step of onViewCreated, so it has to be set before that step
     * runs.
     */
    var showFullScreenBs: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is dismissed right away instead of being shown again from saved
        // state.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is showing, when its view hierarchy exists and the coordinator has
        // a measured width and height.
        dialog.setOnShowListener {
            val coordinator = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
            val params = coordinator.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMarginHeight
            coordinator.requestLayout()
            getBottomStickyView()?.let { view ->
                val container = dialog.findViewById<FrameLayout>(R.id.container)
                // Example: a 1080 by 2000 coordinator gives 2000 - 9*1080/16 = 2000 - 607 = 1393,
                // so the divider is added when root is taller than 1393.
                val defaultBottomSheetHeight =
                    getDefaultBottomSheetHeight(coordinator.width, coordinator.height)
                val hideDivider = defaultBottomSheetHeight < (root?.height
                    ?: 0) || showBottomDivider

                if (hideDivider) {
                    container.addView(unBottomDivider)
                }
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM
                }
                // Deferred to the next frame, after the addView below has queued. Unspecified
                // measure specs give the footer's natural height, which becomes the coordinator's
                // bottom margin so sheet content ends above the footer.
                view.post {
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    coordinator.setBottomMargin(view.measuredHeight)
                    if (hideDivider) {
                        unBottomDivider.setBottomMargin(view.measuredHeight)
                    }
                }
                // Added after the divider, so the FrameLayout draws the footer on top of it.
                container.addView(view)
            }
        }
        return dialog
    }

    /**
     * Assumes MarginLayoutParams; the cast throws for any other layout params type.
     */
    fun View.setBottomMargin(bottomMargin: Int) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin
        requestLayout()
    }

    fun getDefaultBottomSheetHeight(width: Int, height: Int): Int {
        // Subtracts a 16:9 band sized from the width; integer division truncates, for example
        // 9*1080/16 = 607.
        return height - (9 * width / 16)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If layout is already complete, the sizing runs now; otherwise it waits for the first
        // layout change.
        if (view.isLaidOut && !view.isLayoutRequested) {
            safeExecute {
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                if (showFullScreenBs) {
                    // Example: display 2200, top margin 100 and status bar 60 give a height and
                    // peek height of 2200 - 160 = 2040; a view already at display height is left
                    // alone.
                    if (view.height < displayMetrics.heightPixels) {
                        val layoutParams = view.layoutParams
                        layoutParams.height =
                            displayMetrics.heightPixels - (topMarginHeight + statusBarHeight)
                        view.layoutParams = layoutParams
                        (dialog as? BottomSheetDialog)?.behavior?.peekHeight =
                            displayMetrics.heightPixels - (topMarginHeight + statusBarHeight)
                    }
                }
                when {
                    // This runs after the full-screen step, so for a non-cancelable sheet its
                    // display-height peek replaces the one set above.
                    !isCancelable -> {
                        (dialog as? BottomSheetDialog)?.behavior?.peekHeight =
                            displayMetrics.heightPixels
                    }
                }
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the sizing runs a single time, not on every later relayout.
                    view.removeOnLayoutChangeListener(this)
                    this@SearchBaseBottomSheetFragment.safeExecute {
                        val displayMetrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                        if (showFullScreenBs) {
                            if (view.height < displayMetrics.heightPixels) {
                                val layoutParams = view.layoutParams
                                layoutParams.height =
                                    displayMetrics.heightPixels - (topMarginHeight + statusBarHeight)
                                view.layoutParams = layoutParams
                                (dialog as? BottomSheetDialog)?.behavior?.peekHeight =
                                    displayMetrics.heightPixels - (topMarginHeight + statusBarHeight)
                            }
                        }
                        when {
                            !isCancelable -> {
                                (dialog as? BottomSheetDialog)?.behavior?.peekHeight =
                                    displayMetrics.heightPixels
                            }
                        }
                    }
                }
            })
        }

        // Slide handling applies only when the dialog really is a BottomSheetDialog.
        dialog?.let { dialogFragment ->
            (dialogFragment as? BottomSheetDialog)?.let { bsDialog ->
                bsDialog.behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        root?.divider?.apply {
                            // Shows the header divider only at slideOffset 1f, the fully expanded
                            // position, unless disableTopDivider forces it hidden.
                            if (disableTopDivider)
                                hide()
                            else
                                showIf(slideOffset == 1f, View.INVISIBLE)
                        }
                        getBottomStickyView()?.let { view ->
                            if (slideOffset < 0 && bottomSheet.top >= view.top) {
                                view.translationY = view.height.toFloat()
                            }
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }
                })
            }
        }
    }

    val statusBarHeight: Int
        get() {
            // Looks up the platform status_bar_height dimension by name; an id of 0 means it was
            // not found, and the height then counts as 0.
            val resourceId: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimensionPixelOffset(resourceId)
            } else 0
        }

    /**
     * Used as the coordinator's top margin and subtracted again when computing the full-screen
     * height.
     */
    val topMarginHeight: Int
        get() = resources.getDimensionPixelOffset(R.dimen.spacing_40)
}
