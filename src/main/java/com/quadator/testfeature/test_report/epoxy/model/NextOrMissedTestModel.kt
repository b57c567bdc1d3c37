/*
 * Renders one card for an upcoming or missed test in an Epoxy list. bind reads the response's type
 * to choose the label text, its color and how the date is worded. It then fills in the venue, the
 * duration-and-marks line and the title through three text helpers, which all read the same data
 * property. The card's button forwards to onClick, and unbind detaches that listener.
 */
package com.quadator.testfeature.test_report.epoxy.model

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.ModelProp
import com.quadator.consumption.basestylemodule.extensions.getTimeWithAMPM
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orZero
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.MissedOrNextTestBinding
import com.quadator.testfeature.test_report.data.remote.NextOrMissedTestResponse
import com.quadator.testfeature.util.TestUtils

@EpoxyModelClass
abstract class NextOrMissedTestModel : EpoxyModelWithHolder<NextOrMissedTestModel.Holder>() {
    /**
     * Values of the response's type field: NEXT_TEST selects blue styling with a bare date, and
     * TEST_MISSED selects red styling with the date placed inside a sentence.
     */
    companion object {
        private const val NEXT_TEST = 1
        private const val TEST_MISSED = 2
    }

    @EpoxyAttribute
    @ModelProp(ModelProp.Option.GenerateStringOverloads)
    var data: NextOrMissedTestResponse? = null

    @EpoxyAttribute
    @ModelProp(ModelProp.Option.GenerateStringOverloads)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // When data is null, no view is touched.
            data?.let {
                if (it.type == NEXT_TEST) {
                    tvTestType.text = tvTestType.context.getString(R.string.test_next_test)
                    tvTestType.setTextColor(
                      ContextCompat.getColor(tvTestType.context, R.color.test_accent_blue)
                    )
                    tvDate.text = getDateText()
                } else if (it.type == TEST_MISSED) {
                    tvTestType.text = tvTestType.context.getString(R.string.test_attempt_a_missed_test)
                    tvTestType.setTextColor(
                      ContextCompat.getColor(tvTestType.context, R.color.test_accent_red)
                    )
                    // For missed tests the formatted date from getDateText becomes the format
                    // argument of test_conducted_on.
                    tvDate.text = tvDate.context.getString(R.string.test_conducted_on, getDateText())
                }
                tvCenterName.text = it.details?.offlineQuizDetails?.venue
                tvMark.text = getMarkText()
                tvTitle.text = getTitleText()
                button.setOnClickListener {
                    onClick?.invoke()
                }
              // The venue row is hidden when the venue is null or empty, so no blank line is left
              // on the card.
              tvCenterName.showIf(!it.details?.offlineQuizDetails?.venue.isNullOrEmpty())
            }
        }
    }

    /**
     * Joins collection name and test title with " • ", so collection "Physics" and title "Mock 1"
     * give "Physics • Mock 1".
     */
    fun getTitleText(): String {
        with(data) {
         return this?.details?.collection?.name + " • " + this?.details?.title
        }
    }
    /**
     * The duration goes through TestUtils.convertSecondsToHourAndMinutes, and a null total score
     * counts as 0 before it is passed to pluralize; the two parts are joined with " • ".
     */
    fun getMarkText(): String {
        with(data) {
            return TestUtils.convertSecondsToHourAndMinutes(
              this?.details?.duration
            ) + " • " + ("mark".pluralize(this?.details?.totalScore.orZero()))
        }
    }

    /**
     * Returns "" when the start time is null or empty. Otherwise it parses the ISO string into a
     * Calendar and joins its date-and-month with the AM/PM time using " • ".
     */
    fun getDateText(): String {
     with(data) {
         val localData = this?.details?.startTime ?: return ""
         if(localData.isNotEmpty()) {
             val calendar =
               DateHelper.getCalendarFromIso(localData)
             return DateHelper.getDateAndMonth(calendar) + " • " + calendar.time.getTimeWithAMPM()
         } else {
             return ""
         }
     }
    }

    override fun unbind(holder: Holder) {
        // Clearing the listener first means a reused row's button no longer calls this model's
        // onClick.
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.missed_or_next_test
    }

    /**
     * bindView creates the view binding once per inflated view, and bind and unbind reuse it;
     * being lateinit, it must not be read before bindView runs.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: MissedOrNextTestBinding
        override fun bindView(itemView: View) {
            binding = MissedOrNextTestBinding.bind(itemView)
        }
    }
}
