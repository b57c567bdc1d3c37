/*
 * Epoxy model that shows a user's four activity counters under a header and spans two grid
 * columns. bind reads userStats, and any counter that is null is shown as 0. The
 * isOfflineCentreLearner flag chooses which header string is shown. When userStats is null, bind
 * writes nothing to the views.
 */
package com.quadator.profile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R
import com.quadator.profile.data.remote.UserStats
import com.quadator.profile.databinding.ProfileStatsLayoutBinding
import com.quadator.profile.helper.getCommaSeparatedString

@EpoxyModelClass
abstract class ProfileStatsModel : EpoxyModelWithHolder<ProfileStatsModel.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.profile_stats_layout
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        userStats?.run {
            // This is whole-hour integer division on a Long, so for example 125 minutes gives 2
            // and 59 minutes gives 0.
            val minsWatchedCount = watchMins?.count ?: 0L
            binding.tvPslSubheadeMinr.text = (minsWatchedCount / 60).getCommaSeparatedString()

            val questionsPracticedCount = questionsPracticed?.count ?: 0L
            binding.tvPslSubheaderQues.text = questionsPracticedCount.getCommaSeparatedString()

            val testsCompletedCount = testsCompleted?.count ?: 0L
            binding.tvPslSubheaderTest.text = testsCompletedCount.getCommaSeparatedString()

            val lessonsCompletedCount = lessonsCompleted?.count ?: 0L
            binding.tvPslSubheaderLesson.text = lessonsCompletedCount.getCommaSeparatedString()
            // Offline-centre learners get the online_stats header and all other users get the
            // plain stats header.
            binding.tvPslHeader.text = if (isOfflineCentreLearner) {
                binding.tvPslHeader.resources.getString(R.string.online_stats)
            } else {
                binding.tvPslHeader.resources.getString(R.string.stats)
            }
        }
    }

    @EpoxyAttribute
    var userStats: UserStats? = null
    @JvmField
    @EpoxyAttribute
    var isOfflineCentreLearner: Boolean = false
    /**
     * Holder is created from the inflated item view, and bindView stores the binding that bind
     * later uses.
     */
    class Holder: EpoxyHolder() {
        lateinit var binding: ProfileStatsLayoutBinding
        override fun bindView(itemView: View) {
            binding = ProfileStatsLayoutBinding.bind(itemView)
        }
    }
}
