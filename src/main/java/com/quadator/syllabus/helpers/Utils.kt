/*
 * Kotlin extension helpers for the syllabus screens: a retryable error sheet, a tooltip that
 * dismisses itself, a loader toggle, a split of lesson items into two lists, list rows from recent
 * searches, and highlighting of search words in a TextView. The functions share no state, so they
 * can be called in any order.
 */
package com.quadator.syllabus.helpers

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnHorizontalLoader
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.syllabus.R
import com.quadator.syllabus.api.model.ChapterRecentSearch
import com.quadator.syllabus.api.model.LessonRecentSearch
import com.quadator.syllabus.api.model.RecentSearch
import com.quadator.syllabus.api.model.TopicRecentSearch
import com.quadator.syllabus.data.remote.SyllabusLearning
import kotlinx.coroutines.delay

/**
 * Builds an info bottom sheet from the error's message and description, with one primary try-again
 * button whose click calls tryAgain.
 */
fun Fragment.showError(
    error: NetworkResponse.ErrorData,
    tryAgain: () -> Unit?,
) {
    // Only an exact match with the no-internet message picks the no-internet icon. Every other
    // message gets the generic something-went-wrong icon.
    val drawable =
        if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
            R.drawable.ic_error_bs_icon
        } else {
            R.drawable.ic_spot_bs_something_went_wrong
        }
    showBottomSheet(
        infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(drawable),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            ),
        ),
        startButtonClickListener = { tryAgain() }
    )
}

/**
 * When anchorView is null nothing runs, not even the timer. Otherwise the anchor's background is
 * set to the colorDivider color and the tooltip is placed now or after the next layout.
 */
fun UnToolTipView.showWithAutoDismiss(
    anchorView: View?,
    yOffsetFromView: Int? = null,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    doOnDismiss: (() -> Unit)? = null,
    viewLifecycleOwner: LifecycleOwner
) = anchorView?.let { view ->
    view.apply {
        // A laid-out view with no pending layout request has final bounds, so the tooltip can be
        // placed at once.
        if (isLaidOut && !isLayoutRequested) {
            setBackgroundColor(
                MaterialColors.getColor(
                    this,
                    R.attr.colorDivider,
                )
            )
            show(view, yOffsetFromView ?: 0, marginStart, marginEnd)
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means the tooltip is shown once, on the first
                    // layout change, and not again on later relayouts.
                    v?.removeOnLayoutChangeListener(this)
                    view.setBackgroundColor(
                        MaterialColors.getColor(
                            view,
                            R.attr.colorDivider,
                        )
                    )
                    show(view, yOffsetFromView ?: 0, marginStart, marginEnd)
                }
            })
        }

    }
    // launchWhenResumed pauses the ten-second countdown while the owner is below RESUMED. After
    // 10000 ms, doOnDismiss runs before dismiss.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        delay(10000)
        doOnDismiss?.invoke()
        dismiss()
    }
}

/**
 * The animation starts before the loader is shown, and the loader is hidden before the animation
 * stops.
 */
fun UnHorizontalLoader.setLoading(setLoading: Boolean) {
    if (setLoading) {
        playAnimation()
        show()
    } else {
        hide()
        stopAnimation()
    }
}

fun List<SyllabusLearning.Data.Children.Item>.getComprehensiveAndReviewLessons()
        : Pair<List<SyllabusLearning.Data.Children.Item>, List<SyllabusLearning.Data.Children.Item>> {
    // Folds into a pair of lists, comprehensive first and review second, keeping input order; null
    // tags count as comprehensive. For items tagged [6], [1] and null, review holds the first item
    // and comprehensive holds the other two.
    return this.fold(
        Pair(
            ArrayList<SyllabusLearning.Data.Children.Item>(),
            ArrayList<SyllabusLearning.Data.Children.Item>()
        )
    )
    { (comprehensive, reviewLessons), item ->
        // Items tagged 6 are review lessons
        if (item.tags?.contains(6) == true) {
            reviewLessons.add(item)
        } else {
            comprehensive.add(item)
        }
        comprehensive to reviewLessons
    }
}

fun RecentSearch.toListItem(context: Context) = ListItem.Medium(
    id = uid,
    title = title ?: "",
    subText = this.toSubTitle(context),
    imageStart = ImageSource.DrawableSource(R.drawable.ic_syllabus_recent_search)
)

/**
 * Any RecentSearch other than these three subtypes gets a null sub text.
 */
fun RecentSearch.toSubTitle(context: Context): String? {
    return when (this) {
        is TopicRecentSearch -> context.getString(R.string.topic_text)
        is ChapterRecentSearch -> context.getString(R.string.chapter_text)
        is LessonRecentSearch -> context.getString(R.string.lesson_text)
        else -> null
    }
}

/**
 * Highlights only the first case-insensitive match of each word and skips words that are not
 * found. For the text "Cell Biology" and the word "bio", start is 5 and end is 8.
 */
fun TextView.highlightWords(locatedWord: List<String>?) {
    if (locatedWord.isNullOrEmpty()) return
    val spannable = SpannableString(text)
    locatedWord.forEach {
        val start = text.indexOf(it, ignoreCase = true)
        val end = start + it.length
        if (start < 0) return@forEach
        spannable.setSpan(
            BackgroundColorSpan(
                MaterialColors.getColor(
                    this,
                    R.attr.colorGoalSearchHighlight
                )
            ),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // All spans go onto the one SpannableString made before the loop, so reassigning text
        // keeps the earlier highlights.
        text = spannable
    }
}
