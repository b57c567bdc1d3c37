/*
 * Fragment and ViewPager2 helpers. The first is a network gate that runs an action only when
 * connected and otherwise shows a retry bottom sheet. The second is an animated page change driven
 * by fake drags. The gate and the error sheet call each other, so each retry re-checks
 * connectivity and either runs the action or shows the sheet again.
 */
package com.quadator.featureactivation.common.helper

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.quadator.consumption.basestylemodule.NetworkUtil
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

fun Fragment.performActionOnInternetAvail(action: (() -> Unit)?) {
    // Returning right after the sheet is shown means the action never runs while offline.
    if (NetworkUtil.isNetworkAvailable(requireContext()).not()) {
        showNoInternetError { performActionOnInternetAvail(action) }
        return
    }
    action?.invoke()
}

fun Fragment.showNoInternetError(tryAgain: () -> Unit) {
    // Shows the shared no-internet title and description with one primary "try again" button;
    // tryAgain is wired in as the start button's listener.
    showBottomSheet(
        infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
            title = NetworkResponse.NO_INTERNET_ERROR_MSG,
            subTitle = NetworkResponse.NO_INTERNET_ERROR_MSG_DESC,
            iconImage = ImageSource.DrawableSource(com.quadator.consumption.basestylemodule.R.drawable.ic_error_bs_icon),
            comboButtonData = UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(com.quadator.consumption.basestylemodule.R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY,
                )
            ),
        ),
        startButtonClickListener = tryAgain,
    )
}

fun ViewPager2.setCurrentItem(
    position: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pageWidth: Int = width,
) {
    var previousValue = 0
    // Animates the total horizontal distance to the target page. For example, a width of 1080 with
    // currentItem 1 and position 3 animates from 0 to 2160 px, and a backward move gives a
    // negative end value.
    ValueAnimator.ofInt(0, pageWidth * (position - currentItem)).apply {
        addUpdateListener {
            val currentValue = it.animatedValue as Int
            // fakeDragBy takes a relative offset, so only the change since the last frame is
            // applied. The value is negated so that a positive distance drags toward later pages
            // in a left-to-right layout.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // fakeDragBy only moves the pager between beginFakeDrag and endFakeDrag.
                    // Ending the drag on finish lets the pager settle on a page.
                    beginFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    endFakeDrag()
                }

                // A cancelled ValueAnimator still reports onAnimationEnd, which ends the fake
                // drag.
                override fun onAnimationCancel(animation: Animator) {
                    /* Ignored */
                }

                override fun onAnimationRepeat(animation: Animator) {
                    /* Ignored */
                }
            },
        )
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}
