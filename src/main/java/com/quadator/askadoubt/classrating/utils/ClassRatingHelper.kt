/*
 * Fragment and View extensions that show the class-rating report UI. The first is a multi-select
 * bottom sheet that blocks an empty submission with an inline error. The second is an optional
 * tooltip anchored to a view that dismisses itself after CLASS_RATING_REPORT_TOOLTIP_TIME. The
 * sheet's selection listener undoes the error, divider and margin that its submit listener sets
 * for an empty pick. The tooltip is created right away but shown later from a posted block, so
 * callers get it back before it is visible.
 */
package com.quadator.askadoubt.classrating.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Fragment.showClassRatingReportBottomSheet(
    list: List<SelectionItem>,
    successCallBack: ((List<SelectionItem>) -> Unit)?,
): SelectionBottomSheetDialogFragment {
    val data =
        SelectionBottomSheetDialogFragment.Data.Multi(
            title = getString(R.string.class_rating_bottom_sheet_title),
            items = list,
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.submit),
                    type = UnButtonNew.ButtonType.PRIMARY,
                ),
            ),
        )

    val bottomSheet = SelectionBottomSheetDialogFragment.make(data)

    // A new selection clears the error and removes the extra bottom margin it needed
    bottomSheet.onSelectionListener = {
        bottomSheet.buttonBinding?.root?.apply {
            hideError()
            hideDivider()
            bottomSheet.binding?.root?.apply {
                // Throws ClassCastException if the sheet root's parent does not give it margin
                // layout params.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                resources.getDimensionPixelOffset(R.dimen.dp_0).let { pixel ->
                    params.bottomMargin = pixel
                }
                // Reassigning layoutParams makes the view request a new layout; changing the
                // params object in place would not.
                layoutParams = params
            }
        }
    }
    // With nothing selected, this sets a spacing_32 bottom margin and shows the error and divider.
    // Otherwise it hands the selection to successCallBack, which may be null and then does
    // nothing.
    bottomSheet.setStartButtonClickListener { selected ->
        if (selected.isEmpty()) {
            bottomSheet.buttonBinding?.root?.apply {
                bottomSheet.binding?.root?.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    resources.getDimensionPixelOffset(R.dimen.spacing_32).let { pixel ->
                        params.bottomMargin = pixel
                    }
                    layoutParams = params
                }
                showError(bottomSheet.getString(R.string.class_rating_select_option_error_submit))
                showDivider()
            }
        } else {
            successCallBack?.invoke(selected)
        }
    }
    // Shown through childFragmentManager, so the sheet belongs to this fragment and needs the
    // fragment to be attached.
    bottomSheet.show(this.childFragmentManager, "SelectionBottomSheetDialogFragment")
    // Returned so the caller keeps a handle on the sheet.
    return bottomSheet
}

fun View.showClassRatingReportTooltip(
    shouldShow: Boolean,
    lifecycle: Lifecycle,
    onDismiss: (() -> Unit)?,
): UnToolTipView? {
    // Stays null when shouldShow is false; the posted block then does nothing, and null is
    // returned.
    var toolTipView: UnToolTipView? = null
    if (shouldShow) {
        toolTipView = UnToolTipView(
            context = context,
            data = UnToolTipView.Data(
                text = context.getString(R.string.class_rating_report_issue_tooltip),
                verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                horizontalGravity = UnToolTipView.HorizontalGravity.END,
            ),
            lifecycle = lifecycle,
        )
    }
    // Posted so the tooltip is anchored after the view's pending layout has run.
    post {
        val normalToolTip = toolTipView
        if (normalToolTip != null) {
            lifecycle.addObserver(normalToolTip)
            normalToolTip.isOutsideTouchable = true
            normalToolTip.showOnLayout(
                anchor = this,
                xOffset = resources.getDimensionPixelOffset(R.dimen.spacing_8),
                yOffset = resources.getDimensionPixelOffset(R.dimen.neg_dp_8),
            )
            // Dismiss the tooltip automatically after a fixed delay
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                // Waits 4000 ms. The lifecycle's coroutineScope is cancelled when the lifecycle is
                // destroyed, which stops this timer before it can dismiss.
                delay(CLASS_RATING_REPORT_TOOLTIP_TIME)
                // Dismissing touches the view hierarchy, so this switches back to the main thread.
                withContext(Dispatchers.Main) {
                    normalToolTip.dismiss()
                }
            }
            // Both the timed dismiss and any other dismissal reach onDismiss here.
            normalToolTip.setOnDismissListener {
                onDismiss?.invoke()
            }
        }
    }
    // Returned at once, before the posted block has shown the tooltip.
    return toolTipView
}

/**
 * Tooltip lifetime in milliseconds: 4000L is four seconds.
 */
const val CLASS_RATING_REPORT_TOOLTIP_TIME = 4000L
const val CLASS_RATING_REPORT_TOOLTIP_PREFERENCE = "class_rating_report_tooltip"
