/*
 * Shared UI helpers for the notes screens. One shows a tooltip under an anchor view once that view
 * has a settled layout, then dismisses it after a delay tied to a lifecycle. Two others show a
 * retry bottom sheet for a network error from an activity or a fragment, picking the icon by the
 * error message. The last checks whether a URL points at an epub file.
 */
package com.quadator.notes.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.notes.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Returns the auto-dismiss job, or null when anchor is null, in which case nothing is shown and no
 * timer starts.
 */
fun UnToolTipView.showWithAutoDismiss(
    anchor: View?,
    yOffsetFromView: Int? = null,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    doOnDismiss: (() -> Unit)? = null,
    viewLifecycleOwner: LifecycleOwner,
): Job? {
    return anchor?.let {
        // Showing needs the anchor's final position, so a view that is not laid out yet, or has a
        // layout pending, defers to its next layout pass.
        if (anchor.isLaidOut && !anchor.isLayoutRequested) {
            // Sets the anchor view's own background to the divider colour before the tooltip
            // appears.
            it.setBackgroundColor(MaterialColors.getColor(it, R.attr.colorDivider))
            show(it, yOffsetFromView ?: 0, marginStart, marginEnd)
        } else {
            it.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself first, so later layout changes do not show
                        // the tooltip again.
                        v?.removeOnLayoutChangeListener(this)
                        it.setBackgroundColor(MaterialColors.getColor(it, R.attr.colorDivider))
                        show(it, yOffsetFromView ?: 0, marginStart, marginEnd)
                    }
                },
            )
        }
        // Dismiss the tooltip automatically after 10 seconds
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(10000L)
            // The caller's callback runs before the tooltip is dismissed.
            doOnDismiss?.invoke()
            dismiss()
        }
    }
}

/**
 * Only an exact match with the no-internet message gets the offline icon; any other message gets
 * the generic one, and the primary button calls tryAgain.
 */
fun AppCompatActivity.showError(error: NetworkResponse.ErrorData, tryAgain: () -> Unit) {
    val isNetworkError = error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG
    val image = if (isNetworkError) R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong
    showBottomSheet(
        InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(image),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY,
                ),
            ),
        ),
        startButtonClickListener = tryAgain,
    )
}

/**
 * Same sheet as the activity version; the two bodies are duplicated and must be changed together.
 */
fun Fragment.showError(error: NetworkResponse.ErrorData, tryAgain: () -> Unit) {
    val isNetworkError = error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG
    val image = if (isNetworkError) R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong
    showBottomSheet(
        InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(image),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY,
                ),
            ),
        ),
        startButtonClickListener = tryAgain,
    )
}

/**
 * Matching ignores case and needs a query string after the extension, e.g. "a.EPUB?x=1" is true
 * but "a.epub" is false.
 */
fun String.isEpubUrl() = this.contains(".epub?", true)
