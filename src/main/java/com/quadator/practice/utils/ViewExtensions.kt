/*
 * Extension helpers for fragments and views in the practice feature. They block list touches, wrap
 * click listeners, hook back presses to the fragment's view lifecycle, show lifecycle-bound
 * tooltips, and show network-error bottom sheets. Both error helpers pick the same icon by
 * comparing the error message with the no-internet constant, and differ only in offering one or
 * two buttons.
 */
package com.quadator.practice.utils

import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.practice.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

fun RecyclerView.disableTouch() {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        // Returning true for every event makes the RecyclerView intercept all touches, so its
        // items never get them; each call adds another listener and none is removed.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = true
    })

}

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    // A view holds one click listener, so this replaces any listener set earlier.
    setOnClickListener(
        OnSingleClickListener(onSafeCLick = onSingleClick)
    )
}

fun UnAnalyticsFragment.onBackPressedDispatcher(handleBackClick: () -> Unit) {
    // If the fragment is detached, activity is null and no callback is registered.
    activity?.onBackPressedDispatcher?.addCallback(
        viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackClick.invoke()
            }
        }
    )
}

fun Fragment.showError(
    error: NetworkResponse.ErrorData,
    tryAgain: () -> Unit,
    cancel: () -> Unit
) {
    // Only an exact match with the no-internet message picks the error icon; any other message,
    // including a different wording of the same problem, gets the generic icon.
    val icon = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
        R.drawable.ic_error_bs_icon
    } else {
        R.drawable.ic_spot_bs_something_went_wrong
    }
    // The start button is the primary try-again action and calls tryAgain; the end button is the
    // secondary cancel action and calls cancel.
    showBottomSheet(
        infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(
                drawable = icon,
            ),
            comboButtonData = UnComboButtonData.Double(
                buttonStart = UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                ),
                buttonEnd = UnButtonData(
                    text = getString(R.string.practice_feature_cancel),
                    type = UnButtonNew.ButtonType.SECONDARY
                )
            )
        ), startButtonClickListener = tryAgain, endButtonClickListener = cancel
    )
}

// Shows the tooltip once the anchor is laid out and dismisses it after delayTime while resumed.
fun UnToolTipView.showWithAutoDismiss(
    anchorView: View?,
    yOffsetFromView: Int? = 0,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    viewLifecycleOwner: LifecycleOwner,
    delayTime: Long = 10000L,
): Job? {
    // A null anchor skips everything and returns null, so no tooltip is shown and no timer starts.
    return anchorView?.run {
        // A view that is laid out with no pending layout already has final bounds, so the tooltip
        // can be positioned at once.
        if (isLaidOut && !isLayoutRequested) {
            show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first, so the tooltip is shown only on the first
                    // layout after this call.
                    view.removeOnLayoutChangeListener(this)
                    show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
                }

            })
        }

        // Because run is inline, this return leaves the whole function with the Job. The timer
        // starts at this call, not when the tooltip appears, so with the default 10000 ms the
        // dismiss comes about ten seconds after the call.
        return viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(delayTime)
            dismiss()
        }

    }
}

fun UnAnalyticsFragment.showErrorBs(
    error: NetworkResponse.ErrorData,
    tryAgain: () -> Unit
) {
    // The icon is chosen as in showError.
    val icon = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
        R.drawable.ic_error_bs_icon
    } else {
        R.drawable.ic_spot_bs_something_went_wrong
    }
    showBottomSheet(
        infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(
                drawable = icon,
            ),
            comboButtonData = UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        ), startButtonClickListener = tryAgain
    )
}
