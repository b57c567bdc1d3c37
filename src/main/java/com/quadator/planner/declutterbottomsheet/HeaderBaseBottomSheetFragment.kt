/*
 * Provides a base bottom sheet dialog fragment that can stretch to the display height, pin an
 * optional sticky view to the bottom of the sheet and show a divider above it. onCreateDialog adds
 * a show listener that offsets the coordinator from the top, adds the divider and sticky view to
 * the container, and reserves bottom space equal to the sticky view's measured height.
 * onViewCreated sizes the content once it is laid out and registers a sheet callback that hides
 * the sticky view while the sheet is dragged down and restores it when the sheet settles.
 * Subclasses supply the header layout through getRoot and the sticky view through
 * getBottomStickyView.
 */
package com.quadator.planner.declutterbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.UnDivider

abstract class HeaderBaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Created lazily on first use, so requireContext runs only once the fragment is attached; its
     * layout params pin it to the bottom of the FrameLayout it is added to.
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
     * When true, onViewCreated stretches the content to the full display height and sets the peek
     * height to match, so the sheet opens fully.
     */
    var showFullScreenBs: Boolean = false

    private var showBottomDivider: Boolean = false

    /**
     * Only its height is read, to decide whether to show the divider; a null root compares as
     * height 0.
     */
    abstract fun getRoot(): HeaderBottomSheetLayout?

    open fun getBottomStickyView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment with saved state is dismissed right away rather than restored.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The height comparison needs a laid-out view, so if layout is still pending the same
        // sizing runs from a one-shot layout listener instead.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Example: with a 2000 px display and 1400 px content, the view becomes 2000 px high
            // and the peek height 2000, so the collapsed state already shows the whole sheet.
            if (showFullScreenBs && view.height < displayMetrics.heightPixels) {
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = displayMetrics.heightPixels
                }

                (dialog as? BottomSheetDialog)?.behavior?.peekHeight = displayMetrics.heightPixels
            }

            // A non-cancelable sheet gets the full display height as peek height regardless of
            // showFullScreenBs.
            if (!isCancelable) {
                (dialog as? BottomSheetDialog)?.behavior?.peekHeight = displayMetrics.heightPixels
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    changedView: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the sizing runs on the first layout pass only, not on every
                    // later one.
                    changedView.removeOnLayoutChangeListener(this)
                    val displayMetrics = DisplayMetrics()
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    if (showFullScreenBs && view.height < displayMetrics.heightPixels) {
                        view.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = displayMetrics.heightPixels
                        }

                        (dialog as? BottomSheetDialog)?.behavior?.peekHeight =
                            displayMetrics.heightPixels
                    }
                    if (!isCancelable) {
                        (dialog as? BottomSheetDialog)?.behavior?.peekHeight =
                            displayMetrics.heightPixels
                    }
                }
            })
        }
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once the sheet settles, the sticky view returns to its resting spot at the
                // bottom.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                    newState == BottomSheetBehavior.STATE_EXPANDED
                ) {
                    getBottomStickyView()?.translationY = 0f
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                getBottomStickyView()?.let {
                    // moved below top of it
                    if (slideOffset < 0 && bottomSheet.top >= it.top) {
                        // A negative offset means the sheet is sliding below its collapsed
                        // position; shifting by the view's own height moves it fully below its
                        // resting spot.
                        it.translationY = it.height.toFloat()
                    }
                }
            }
        })
    }

    /**
     * The cast is unchecked, so this throws if the view's layout params are not
     * MarginLayoutParams; requestLayout applies the new margin.
     */
    fun View.setBottomMargin(margin: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = margin
        requestLayout()
    }

    fun getDefaultBottomSheetHeight(width: Int, height: Int): Int {
        // Subtracts a 16:9 block of the width from the height; e.g. width 1080 and height 2000
        // gives 9720 / 16 = 607 with integer division, returning 1393.
        val buttonHeight = (width * 9) / 16
        return height - buttonHeight
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // The non-null assertions require the dialog layout to contain these ids,
                // otherwise showing the dialog throws.
                val coordinator =
                    findViewById<CoordinatorLayout>(com.quadator.designsystem.platform.R.id.coordinator)!!
                (coordinator.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    requireActivity().resources.getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_40)
                coordinator.requestLayout()
                getBottomStickyView()?.let { stickyView ->
                    val container =
                        findViewById<FrameLayout>(com.quadator.designsystem.platform.R.id.container)!!
                    val item = getDefaultBottomSheetHeight(coordinator.width, coordinator.height)
                    // Elvis binds tighter than <, so this is item < (height ?: 0); with the
                    // numbers above, a 1450 px root exceeds 1393 and the divider is shown.
                    val showDivider = item < getRoot()?.height ?: 0 || showBottomDivider
                    if (showDivider) {
                        container.addView(unBottomDivider)
                    }
                    stickyView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
                    // Measured in a posted runnable after the views are added; unspecified specs
                    // give the sticky view's natural height, which becomes the bottom margin of
                    // the coordinator and divider so sheet content ends above the sticky view.
                    stickyView.post {
                        stickyView.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            )
                        )
                        coordinator.setBottomMargin(
                            stickyView.measuredHeight
                        )
                        if (showDivider) {
                            unBottomDivider.setBottomMargin(
                                stickyView.measuredHeight
                            )
                        }
                    }
                    // Added after the divider, so it draws above it where they overlap.
                    container.addView(stickyView)
                }
            }
        }

    /**
     * Does nothing when the dialog is missing or not a BottomSheetDialog; state takes
     * BottomSheetBehavior's STATE constants.
     */
    fun setBottomSheetState(state: Int) {
        (dialog as? BottomSheetDialog)?.behavior?.state = state
    }
}
