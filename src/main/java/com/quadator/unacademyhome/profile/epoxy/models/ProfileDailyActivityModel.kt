/*
 * Renders a today's-activity card with minutes watched against a daily maximum, each shown as "n /
 * max" text and as a ring fraction on a concentric progress image. Questions attempted against
 * their maximum appear the same way, but only when both question values are present. Epoxy creates
 * the Holder, whose bindView caches the views once, then calls bind, which reads the lateinit
 * profileDailyActivity attribute, so that attribute must be set first.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UaConcentricImageView
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.entitiesModule.profileModel.ProfileDailyActivityResponse
import com.quadator.unacademyhome.R

abstract class ProfileDailyActivityModel : EpoxyModelWithHolder<ProfileDailyActivityModel.Holder>() {

    @EpoxyAttribute
    lateinit var profileDailyActivity: ProfileDailyActivityResponse

    override fun getDefaultLayout(): Int = R.layout.profile_daily_activity_layout

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        super.bind(holder)
        // The question values stay nullable so that a missing count or a missing maximum can
        // switch off the whole question section below.
        val quesMax: Float? = profileDailyActivity.maxQuestionAttempted?.toFloat()
        val quesAttended: Int? = profileDailyActivity.questionAttempted
        // A missing watch maximum falls back to 1 so the division has a divisor; with 30 minutes
        // watched and no maximum, the text reads "30 / 1" and the ring is clamped to full.
        val minMax: Float = profileDailyActivity.maxWatchMins?.toFloat() ?: 1f
        val minWatched: Int = profileDailyActivity.watchedMins ?: 0
        holder.watchMins.text = "$minWatched / ${minMax.toInt()}"
        // An Int divided by a Float gives a float fraction, so 30 of 60 gives 0.5, while 0 watched
        // is lifted to 0.01 and anything past the maximum is capped at 1.
        val progressOneFraction: Float = (minWatched / minMax).coerceIn(0.01f, 1f)
        holder.attemptProgress.ring1ProgressFraction = progressOneFraction
        // Both branches set the group and the inner ring explicitly, because a recycled holder may
        // still show the previous binding's state.
        if (quesMax == null || quesAttended == null) {
            holder.quesGroup.hide()
            holder.attemptProgress.hideInnerRing = true
        } else {
            holder.quesGroup.visibility = View.VISIBLE
            holder.attemptProgress.hideInnerRing = false
            holder.quesAttempted.text = "$quesAttended / ${quesMax.toInt()}"
            holder.attemptProgress.ring2ProgressFraction =
                (quesAttended / quesMax).coerceIn(0.01f, 1f)
        }
        // The date label is always the fixed text "Today", whatever the response holds.
        holder.date.text = "Today"
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    class Holder : EpoxyHolder() {
        lateinit var date: AppCompatTextView
        lateinit var watchMins: AppCompatTextView
        lateinit var quesAttempted: AppCompatTextView
        lateinit var attemptProgress: UaConcentricImageView
        lateinit var quesGroup: Group

        override fun bindView(itemView: View) {
            date = itemView.findViewById(R.id.profile_activity_date)
            watchMins = itemView.findViewById(R.id.profile_activity_minutes)
            quesAttempted = itemView.findViewById(R.id.profile_activity_ques)
            attemptProgress = itemView.findViewById(R.id.profile_activity_progress)
            quesGroup = itemView.findViewById(R.id.profile_activity_ques_group)
        }
    }
}
