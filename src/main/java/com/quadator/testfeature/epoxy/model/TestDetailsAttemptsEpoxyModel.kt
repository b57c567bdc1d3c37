/*
 * Epoxy model that shows one previous test attempt as a list row, with a status or score line, the
 * attempt's start time and a tap handler. bind reads a TestPreviousSessionUiModel and hides the
 * row when it has no score. Otherwise it derives a SubjectiveTestState that drives both the
 * primary text and the click payload. For the first session, formatSubtext then replaces the
 * subtext with a red missed-test marker when the attempt was not given in the centre.
 */
package com.quadator.testfeature.epoxy.model

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orTrue
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestDetailsAttemptLayoutBinding
import com.quadator.testfeature.ui.models.TestPreviousSessionUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.util.SubjectiveTestState
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils

@EpoxyModelClass
abstract class TestDetailsAttemptsEpoxyModel :
    EpoxyModelWithHolder<TestDetailsAttemptsEpoxyModel.Holder>() {

    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null
    /**
     * When false, the primary text is the scored-marks string whatever the test state.
     */
    @EpoxyAttribute
    var subjectiveTest: Boolean = false
    @EpoxyAttribute
    var testExpired: Boolean = false
    /**
     * Gates formatSubtext, so only the row flagged as the first session can get the missed-test
     * marker.
     */
    @EpoxyAttribute
    var firstSession: Boolean = false
    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null


    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Any other model type, or null, makes bind leave the row exactly as it was.
        val data = model as? TestPreviousSessionUiModel
        data?.run {
            holder.binding.attempt.run {
                // Attempts without a score are hidden
                data.score?.toDouble()?.let { scoreValue ->
                    val testState = TestUtils.getSubjectiveTestState(
                        evaluationState,
                        uploadState,
                        testExpired,
                        uploadTimeRemaining,
                        data.sessionUid.equals(data.latestSessionUid),
                        data.expired ?: false
                    )
                    val sessionUid = data.sessionUid
                    val primaryText: String
                    val secondaryText: String
                    val leadingBackRes = ImageSource.DrawableSource(R.drawable.ic_subjective_attempt_icon)
                    val endIconRes = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)

                    // For subjective tests, in-progress evaluation and not-uploaded answers show
                    // status text. Uploaded answers show the submitted text only on the latest
                    // session and the score on older ones, and every other state shows the score.
                    primaryText = if (subjectiveTest) when (testState){
                        SubjectiveTestState.EVALUATION_PROGRESS -> context.getString(R.string.test_feature_subjective_evaluation_progress)
                        SubjectiveTestState.ANSWERS_NOT_UPLOADED -> context.getString(R.string.test_feature_subjective_answer_not_submitted)
                        SubjectiveTestState.ANSWERS_UPLOADED -> if(sessionUid.equals(data.latestSessionUid)) context.getString(R.string.test_feature_subjective_answer_submitted) else context.getString(R.string.test_feature_scored_marks, TestUtils.getTwoDecimalDouble(scoreValue), totalMarks.toString())
                        else -> context.getString(R.string.test_feature_scored_marks, TestUtils.getTwoDecimalDouble(scoreValue), totalMarks.toString())
                    } else {
                        context.getString(R.string.test_feature_scored_marks, TestUtils.getTwoDecimalDouble(scoreValue), totalMarks.toString())
                    }
                    // The start time is an ISO string parsed to a calendar before formatting; a
                    // null start time gives an empty subtext.
                    secondaryText = data.startTime?.let { DateHelper.getCalendarFromIso(it).getFormattedDate(true, true) }.orEmpty()
                    setData(ListItem.Medium(sessionUid, primaryText, secondaryText, leadingBackRes, endIconRes))
                    // Needed because a recycled holder may have been hidden by an earlier bind of
                    // an attempt without a score.
                    show()
                    // The click payload carries the same testState used to pick the text, so the
                    // handler receives the state the row displays.
                    setOnClickListener { onTestCtaClick?.invoke(
                        TestClickData.from(
                            ctaType = TestCtaType.TEST_PREVIOUS_ATTEMPT_ITEM,
                            testId = data.quizId,
                            testAttemptSessionId = data.sessionUid,
                            testSubjectiveTestState = testState
                        )
                    )}
                    // Runs after setData, so its write to tv_subtext is the last one in this bind.
                    formatSubtext(data, context, this)
                } ?: kotlin.run {
                    // Hidden rather than removed, so the row keeps its place in the list.
                    holder.binding.attempt.hide()
                }
            }
        }

    }

    fun formatSubtext(data: TestPreviousSessionUiModel, context: Context, attempt: UnListMediumView) {
        // Rows other than the first session keep the subtext set by setData.
        if (!firstSession) return
        // Built the same way as secondaryText in bind, so the prefix matches the date already
        // shown.
        val postTimeText = data.startTime?.let { DateHelper.getCalendarFromIso(it).getFormattedDate(true, true) } ?: run { "" }
        // orTrue treats a missing givenInCenter as given, so only an explicit false adds the
        // missed-test marker.
        if (!data.givenInCenter.orTrue()) {
            // The separator " • " is three characters, so with a 16-character postTimeText the red
            // span starts at index 19, the first character of the missed-test label, and runs to
            // the end; an empty postTimeText starts it at 3.
            val finalStr = "$postTimeText • ${context.getString(R.string.test_missed_test)}"
            // Highlight the text after the " • " separator in red
            val spannableText =
                SpannableString(finalStr).apply { setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), postTimeText.length + 3, finalStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // Finds the subtext view inside the list item by id and replaces its text with the
            // spanned string.
            attempt.findViewById<AppCompatTextView>(R.id.tv_subtext).text = spannableText
        }
    }

    inner class Holder : EpoxyHolder(){
        /**
         * Assigned by bindView when Epoxy creates the view, then read on every bind.
         */
        lateinit var binding: TestDetailsAttemptLayoutBinding
        override fun bindView(itemView: View) {
            binding = TestDetailsAttemptLayoutBinding.bind(itemView)
        }
    }

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.test_details_attempt_layout
}
