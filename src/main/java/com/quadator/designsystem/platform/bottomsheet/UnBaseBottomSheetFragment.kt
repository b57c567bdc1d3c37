/*
 * Builds a bottom-sheet dialog fragment that sizes the sheet, pins an optional sticky footer to
 * its bottom and toggles top and bottom dividers. When the dialog is shown, the show listener sets
 * the coordinator's top margin and adds the footer (and sometimes a bottom divider) to the
 * container. Once the footer is attached, both get bottom margins equal to its measured height.
 * After the first layout, onViewCreated can stretch the sheet to near the display height or pin
 * the peek height. A slide callback updates the top divider and footer position on every drag.
 * Subclasses supply getRoot and may supply getBottomStickyView.
 */
package com.quadator.designsystem.platform.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.safeExecute
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnDivider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class UnBaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read on every slide, so changing it later still takes effect; when true the root's divider
     * is hidden at any offset.
     */
    var disableTopDivider: Boolean = false
    /**
     * Read only after the sheet's first layout, in the action built in onViewCreated.
     */
    var showFullScreenBs: Boolean = false
    /**
     * Read in the show listener; when true, the bottom divider is added even if the content fits
     * the default height.
     */
    var showBottomDivider: Boolean = false
    /**
     * Created on first use only, which is inside the show listener while the fragment is attached,
     * so requireContext succeeds there.
     */
    private val unBottomDivider: UnDivider by lazy {
        UnDivider(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
        }
    }

    /**
     * A null root skips the divider toggling, and its height counts as 0 in the show listener's
     * size check.
     */
    abstract fun getRoot(): UnBottomSheetLayout?

    open fun getBottomStickyView(): View? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a 2000 px display, a 100 px top margin and a 60 px status bar give a sheet
        // height and peek height of 1840 px, applied only if the laid-out sheet is shorter than
        // 2000 px.
        val action: () -> Unit = {
            with(DisplayMetrics()) {
                requireActivity().windowManager.defaultDisplay.getMetrics(this)
                if (showFullScreenBs && view.height < heightPixels) {
                    val params = view.layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    params.height = heightPixels - (getTopMarginHeight() + getStatusBarHeight())
                    view.layoutParams = params
                    (dialog as? BottomSheetDialog)?.behavior?.apply {
                        peekHeight = heightPixels - (getTopMarginHeight() + getStatusBarHeight())
                    }
                }
                // Runs after the full-screen branch, so for a non-cancelable sheet the peek height
                // of the full display height overrides 1840.
                if (isCancelable.not()) {
                    (dialog as? BottomSheetDialog)?.behavior?.apply {
                        peekHeight = heightPixels
                    }
                }
            }
        }

        // view.height is only valid after layout, so the action runs now only if no layout is
        // pending; otherwise it waits for the next layout pass.
        if (ViewCompat.isLaidOut(view) && view.isLayoutRequested.not()) {
            safeExecute(action)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed first so later relayouts do not reapply the sizing; the action
                    // therefore runs once.
                    view.removeOnLayoutChangeListener(this)
                    this@UnBaseBottomSheetFragment.safeExecute(action)
                }
            })
        }
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    getRoot()?.divider?.apply {
                        if (disableTopDivider) {
                            hide()
                        } else {
                            // The divider is only shown at offset 1.0, that is, with the sheet
                            // fully expanded.
                            showIf(slideOffset == 1.0f, View.INVISIBLE)
                        }
                    }
                    getBottomStickyView()?.run {
                        // A negative offset means the sheet is between collapsed and hidden; once
                        // its top reaches the footer's top, the footer shifts down by its own
                        // height to leave with it.
                        if (slideOffset < 0 && bottomSheet.top >= top) {
                            translationY = height.toFloat()
                        } else {
                            translationY = 0f
                        }
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A sheet restored from saved state dismisses itself instead of showing again.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs at show time, when the coordinator and container views exist and have been
        // measured.
        dialog.setOnShowListener {
            checkIfFragmentAttached {
                val coordinatorLayout = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
                with(coordinatorLayout.layoutParams as ViewGroup.MarginLayoutParams) {
                    topMargin = getTopMarginHeight()
                }
                coordinatorLayout.requestLayout()
                getBottomStickyView()?.run {
                    val container = dialog.findViewById<FrameLayout>(R.id.container)
                    val isContentLarger =
                        !(
                            getDefaultBottomSheetHeight(
                                coordinatorLayout.width,
                                coordinatorLayout.height
                            ) >= getRoot()?.height ?: 0 &&
                                showBottomDivider.not()
                            )
                    // The divider is added before the footer (at 178), so the footer is drawn
                    // above it in the FrameLayout.
                    if (isContentLarger) {
                        container.addView(unBottomDivider)
                    }
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
                    // Measuring with UNSPECIFIED specs gives the footer's natural height; the
                    // coordinator is raised by it so sheet content ends above the footer, and the
                    // divider is raised by the same amount to sit on the footer's top edge.
                    val action: () -> Unit = {
                        // Ensure the view has been measured
                        measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )

                        // Measure the height of the view
                        val measuredHeight = measuredHeight

                        // Now we have the height, you can use it as needed
                        coordinatorLayout.setBottomMargin(measuredHeight)
                        if (isContentLarger) {
                            unBottomDivider.setBottomMargin(measuredHeight)
                        }
                    }
                    // The action is dispatched to the main thread through the view tree's
                    // lifecycle owner; if no owner is found, the margins are never set.
                    if (ViewCompat.isAttachedToWindow(this)) {
                        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                            action.invoke()
                        }
                    } else {
                        // The footer is added to the container only at 178, so on a first show
                        // this listener usually fires and runs the action once it is attached.
                        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                removeOnAttachStateChangeListener(this)
                                findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                                    action.invoke()
                                }
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                            }
                        })
                    }
                    container.addView(this)
                }
            }
        }
        return dialog
    }

    private fun View.setBottomMargin(bottomMargin: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
        // The new margin only takes effect on the layout pass that this requests.
        requestLayout()
    }

    private fun getDefaultBottomSheetHeight(w: Int, h: Int): Int {
        // Example: a 1080 x 2000 coordinator gives 2000 - (9720 / 16) = 2000 - 607 = 1393, the
        // height left after a 16:9 area of the width; a root taller than 1393 counts as larger
        // content.
        return h - ((w * 9) / 16)
    }

    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        // When not attached, the operation is silently skipped, so callers keep their default
        // value.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        checkIfFragmentAttached {
            // Looks up the platform dimension by name; a result of 0 means none was found, and the
            // height then stays 0.
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resId > 0) {
                result = resources.getDimensionPixelOffset(resId)
            }
        }
        return result
    }

    private fun getTopMarginHeight(): Int {
        var topMargin = 0
        // Returns 0 when the fragment is not attached, which leaves the sheet with no top margin.
        checkIfFragmentAttached {
            topMargin = resources.getDimensionPixelOffset(R.dimen.spacing_40)
        }
        return topMargin
    }

    /**
     * Sets [disableTopDivider]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyDisableTopDivider")
    fun setDisableTopDivider(value: Boolean) {
        disableTopDivider = value
    }

    /**
     * Sets [showFullScreenBs]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyShowFullScreenBs")
    fun setShowFullScreenBs(value: Boolean) {
        showFullScreenBs = value
    }

    /**
     * Sets [showBottomDivider]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyShowBottomDivider")
    fun setShowBottomDivider(value: Boolean) {
        showBottomDivider = value
    }
}
