/*
 * Shows four profile counters in a two-span block: watch minutes, questions practised, tests
 * completed and lessons completed. bind reads each count from userStats and formats it with
 * getCommaSeparatedString. A missing count is shown as 0. Views are cached once by the Holder's
 * bindView.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.profileModel.UserStats
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.getCommaSeparatedString

@EpoxyModelClass
abstract class ProfileStatsModel : EpoxyModelWithHolder<ProfileStatsModel.Holder>() {

    @EpoxyAttribute
    var userStats: UserStats? = null

    override fun getDefaultLayout(): Int {
        return R.layout.profile_stats_layout
    }

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When userStats is null nothing is written, so a recycled holder keeps the text it showed
        // before.
        userStats?.let {
            // A missing watchMins count becomes 0L. Integer division by 60 then drops the
            // remainder, so a count of 125 shows as 2 and any count below 60 shows as 0.
            holder.minsTv.text = getCommaSeparatedString((it.watchMins?.count
                ?: 0L) / 60)
            // Each remaining counter defaults to 0 when absent and is passed through
            // getCommaSeparatedString unchanged.
            holder.quesTv.text = getCommaSeparatedString(it.questionsPracticed?.count ?: 0)
            holder.testTv.text = getCommaSeparatedString(it.testsCompleted?.count ?: 0)
            holder.lessonsTv.text = getCommaSeparatedString(it.lessonsCompleted?.count ?: 0)

        }
    }

    class Holder : EpoxyHolder() {
        lateinit var minsTv: AppCompatTextView
        lateinit var quesTv: AppCompatTextView
        lateinit var testTv: AppCompatTextView
        lateinit var lessonsTv: AppCompatTextView

        override fun bindView(itemView: View) {
            minsTv = itemView.findViewById(R.id.tv_psl_subheade_minr)
            quesTv = itemView.findViewById(R.id.tv_psl_subheader_ques)
            testTv = itemView.findViewById(R.id.tv_psl_subheader_test)
            lessonsTv = itemView.findViewById(R.id.tv_psl_subheader_lesson)
        }
    }

    /**
     * Always two spans, the same width as the recent combat row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
