/*
 * Fills one planner card for a live mentoring session from the model's attributes. Epoxy calls
 * bindView on the holder to look up the card's views, then bind writes into them the time from
 * calendar, labels from the session's vertical chain, the educator's name and avatar, and the
 * duration. When there is no educator, the title falls back to sessionTitleText and the avatar is
 * hidden. The live badge and the click listener are set again on every bind.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.entitiesModule.lmModel.getFullName
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.consumption.entitiesModule.plannerModel.isLive
import com.quadator.unacademyhome.R
import java.util.Calendar

@EpoxyModelClass
abstract class LiveMentoringOngoingPlannerModel :
    EpoxyModelWithHolder<LiveMentoringOngoingPlannerModel.LiveMentoringOngoingPlannerHolder>() {

    @EpoxyAttribute
    lateinit var calendar: Calendar

    @EpoxyAttribute
    lateinit var sessionUid: String

    @EpoxyAttribute
    lateinit var session: PlannerItemDetails.LiveMentoringSessionDetails

    /**
     * Shown as sessionDuration / 60 minutes with integer division. For example, 2700 shows "45
     * mins", 3599 shows "59 mins" and 0 shows "0 mins".
     */
    @EpoxyAttribute
    var sessionDuration: Long = 0

    @EpoxyAttribute
    lateinit var sessionTitleText: String

    /**
     * Called from the container's click listener set in bind. Being lateinit, it must be assigned
     * before the model is bound.
     */
    @EpoxyAttribute
    lateinit var onSessionClick: () -> Unit

    override fun getDefaultLayout() = R.layout.planner_live_mentoring_card

    override fun bind(holder: LiveMentoringOngoingPlannerHolder) {
        super.bind(holder)
        // A local copy of session, though the live badge check further down still reads the
        // property itself.
        val sessionObj = session
        holder.timeTextView.text = calendar.getTimeString()
        holder.hourOfDay.text = calendar.getAMPMString()
        // The type label is the title of the vertical's grandparent. A null at any link gives an
        // empty label.
        val verticalName = sessionObj.vertical?.parent?.parent?.title ?: ""
        holder.sessionType.text = verticalName
        val educator = sessionObj.educator
        // The educator's full name wins, and sessionTitleText is used only when educator is null.
        val title = educator?.getFullName() ?: sessionTitleText
        holder.sessionTitle.text = title
        val course = sessionObj.vertical?.parent?.name.orEmpty()
        // For example, a parent named X with a duration of 2700 gives "X • 45 mins". With no
        // parent name, the text starts with a space and the bullet.
        val sessionDisplay = "$course \u2022 ${sessionDuration / 60} mins"
        holder.sessionTopicAndTime.text = sessionDisplay

        // Both branches set the visibility, so a reused view never keeps the avatar state of a
        // previous item. INVISIBLE keeps the image's space in the layout.
        if (educator != null) {
            holder.sessionEducatorProfile.visibility = View.VISIBLE
            GlideLoader.loadWithTransformations(Source.UrlSource(educator.avatar),
                holder.sessionEducatorProfile) {
                it.transform(CircleCrop())
            }
        } else {
            holder.sessionEducatorProfile.visibility = View.INVISIBLE
        }
        holder.sessionLiveBadge.visibility =
            if (session.isLive()) View.VISIBLE else View.INVISIBLE
        // Each bind installs a new listener over the old one, so a recycled view calls the
        // callback of the model bound last.
        holder.sessionContainer.setOnClickListener { onSessionClick.invoke() }
    }

    /**
     * Caches the card's views. Epoxy fills them in bindView before any bind reads them.
     */
    inner class LiveMentoringOngoingPlannerHolder : EpoxyHolder() {
        lateinit var sessionContainer: ConstraintLayout
        lateinit var sessionType: AppCompatTextView
        lateinit var sessionTitle: AppCompatTextView
        lateinit var sessionTopicAndTime: AppCompatTextView
        lateinit var sessionEducatorProfile: AppCompatImageView
        lateinit var sessionLiveBadge: AppCompatImageView
        lateinit var timeTextView: AppCompatTextView
        lateinit var hourOfDay: AppCompatTextView

        override fun bindView(itemView: View) {
            sessionContainer = itemView.findViewById(R.id.container)
            sessionType = itemView.findViewById(R.id.lm_session_type)
            sessionTitle = itemView.findViewById(R.id.lm_session_title)
            sessionTopicAndTime = itemView.findViewById(R.id.lm_session_topic_and_time)
            sessionEducatorProfile = itemView.findViewById(R.id.session_educator_profile)
            sessionLiveBadge = itemView.findViewById(R.id.live_badge)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
        }
    }
}
