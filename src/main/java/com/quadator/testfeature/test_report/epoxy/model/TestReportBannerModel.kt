/*
 * Renders the header banner of a test report: center image, venue, date, duration-and-marks line
 * and title, all taken from a TestDetailsNetworkModel. showAttempts switches between showing the
 * venue and showing an attempt dropdown labelled with the current attempt. Clicking the dropdown's
 * chip calls onClick. The two text helpers format the same data property that bind reads.
 */
package com.quadator.testfeature.test_report.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.ModelProp
import com.quadator.consumption.basestylemodule.extensions.getTimeWithAMPM
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orZero
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestReportHeaderBinding
import com.quadator.testfeature.util.TestUtils

@EpoxyModelClass
abstract class TestReportBannerModel : EpoxyModelWithHolder<TestReportBannerModel.Holder>() {

    @EpoxyAttribute
    @ModelProp(ModelProp.Option.GenerateStringOverloads)
    var data: TestDetailsNetworkModel? = null

    @EpoxyAttribute
    @ModelProp(ModelProp.Option.GenerateStringOverloads)
    var onClick: (() -> Unit)? = null

    /**
     * Shown in the dropdown label as given, so 2 yields "Attempt 2"; the default is 1.
     */
    @EpoxyAttribute
    var attempt: Int = 1

    @EpoxyAttribute
    var showAttempts: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // When data is null, no view is touched.
            data?.let {
                ivCenter.setImageSource(
                  ImageSource.UrlSource(
                    it.offlineQuizDetails?.centerImage
                  )
                )
                tvCenterName.text = it.offlineQuizDetails?.venue
                tvDate.text = getDateText()
                tvMark.text = getMarkText()
                tvTitle.text = it.title
                // The venue and the dropdown are mutually exclusive: exactly one of them is
                // visible.
                tvCenterName.showIf(!showAttempts)
                dropdown.showIf(showAttempts)
                // The selected state and label are set on every bind, even when the dropdown is
                // hidden.
                dropdown.setSelectedState(true, "Attempt $attempt")
                dropdown.setChipClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    /**
     * A null total_score counts as 0 for pluralize; the duration and the mark count are joined
     * with " • ".
     */
    fun getMarkText(): String {
        with(data) {
            return TestUtils.convertSecondsToHourAndMinutes(
              this?.duration
            ) + " • " + ("mark".pluralize(this?.total_score.orZero()))
        }
    }

    /**
     * Returns "" for a null or empty start_time. Otherwise the ISO string becomes a Calendar, and
     * its date-and-month and AM/PM time are joined with " • ".
     */
    fun getDateText(): String {
        with(data) {
            val localData = this?.start_time ?: return ""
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
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_report_header
    }

    /**
     * bindView creates the view binding once per inflated view, and bind reads it afterwards.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: TestReportHeaderBinding
        override fun bindView(itemView: View) {
            binding = TestReportHeaderBinding.bind(itemView)
        }
    }
}
