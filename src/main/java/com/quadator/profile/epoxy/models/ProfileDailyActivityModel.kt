/*
 * Draws today's activity card from a ProfileDailyActivityResponse: watch minutes against their
 * threshold, question attempts against theirs, and two concentric arcs drawn in Compose from
 * percentages given by getStreakPercentage. The outer arc always tracks minutes. The inner arc and
 * the question group appear only when both question fields are present.
 */
package com.quadator.profile.epoxy.models

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.home.api.view.getStreakPercentage
import com.quadator.profile.R
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.api.view.ConcentricArcs
import com.quadator.profile.databinding.ProfileDailyActivityLayoutBinding

@SuppressLint("SetTextI18n")
@EpoxyModelClass
abstract class ProfileDailyActivityModel : EpoxyModelWithHolder<ProfileDailyActivityModel.Holder>() {

    /**
     * lateinit, so it must be set before bind; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var profileDailyActivity: ProfileDailyActivityResponse

    override fun getDefaultLayout(): Int {
        return R.layout.profile_daily_activity_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val threshold = profileDailyActivity.questionsAttemptThreshold
        val attempted: Int = profileDailyActivity.questionsAttempted.orZero()
        val minsThreshold = profileDailyActivity.watchMinsThreshold
        val watchMins: Int = profileDailyActivity.watchMinutes.orZero()
        val binding = holder.binding
        // orZero is applied only to the label, so 12 minutes against a threshold of 30 reads 12 /
        // 30. getStreakPercentage receives the unconverted threshold.
        binding.profileActivityMinutes.text = "$watchMins / ${minsThreshold.orZero()}"
        val watchMinsArcsPer = getStreakPercentage(watchMins, minsThreshold)
        val quesArcsPer = getStreakPercentage(attempted, threshold)
        // Checked on the raw response fields rather than the defaulted locals. A missing attempt
        // count therefore hides the group and the inner ring, even though the question text is
        // still set.
        val shouldDisplayQuestionsTracking =
            profileDailyActivity.questionsAttemptThreshold != null && profileDailyActivity.questionsAttempted != null
        binding.profileActivityQues.text = "$attempted / ${threshold.orZero()}"
        binding.profileActivityQuesGroup.showIf(shouldDisplayQuestionsTracking)
        binding.profileActivityDate.text = "Today"
        // setContent replaces the composition on every bind. The percentages are computed
        // beforehand, so the lambda captures only plain values.
        binding.composeView.setContent {
            BlendiarmusTheme {
                ConcentricArcs(
                    outerSize = 120,
                    innerSize = 94,
                    strokeWidth = 6,
                    innerRingPercent = quesArcsPer,
                    outerRingPercent = watchMinsArcsPer,
                    showInnerRing = shouldDisplayQuestionsTracking
                )
            }
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    class Holder : EpoxyHolder() {

        lateinit var binding: ProfileDailyActivityLayoutBinding

        override fun bindView(itemView: View) {
            binding = ProfileDailyActivityLayoutBinding.bind(itemView)
        }
    }
}
