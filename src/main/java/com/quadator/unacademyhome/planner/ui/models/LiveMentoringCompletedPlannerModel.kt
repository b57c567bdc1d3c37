/*
 * Renders one planner card for a completed live mentoring session in an Epoxy list. Epoxy fills
 * the annotated attributes, inflates the layout returned by getDefaultLayout, lets the holder
 * cache its views, and then bind writes time, labels and avatar into them. The subtitle ends in
 * "Completed" and the title is drawn without strike-through.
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
import com.quadator.consumption.entitiesModule.lmModel.Educator
import com.quadator.consumption.entitiesModule.lmModel.getFullName
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.unacademyhome.R
import java.util.Calendar

@EpoxyModelClass
abstract class LiveMentoringCompletedPlannerModel :
    EpoxyModelWithHolder<LiveMentoringCompletedPlannerModel.LiveMentoringCompletedPlannerHolder>() {

    /**
     * Session start time, shown as an hour string plus a separate AM/PM string.
     */
    @EpoxyAttribute
    lateinit var calendar: Calendar

    @EpoxyAttribute
    lateinit var sessionUid: String

    /**
     * Used as the title only when session.educator is null.
     */
    @EpoxyAttribute
    lateinit var sessionTitleText: String

    @EpoxyAttribute
    lateinit var session: PlannerItemDetails.LiveMentoringSessionDetails

    @EpoxyAttribute
    lateinit var onSessionClick: () -> Unit

    override fun bind(holder: LiveMentoringCompletedPlannerHolder) {
        super.bind(holder)

        holder.timeTextView.text = calendar.getTimeString()
        holder.hourOfDay.text = calendar.getAMPMString()
        // Reads the vertical's grandparent title; a null vertical, parent or grandparent gives an
        // empty string.
        holder.sessionType.text = session.vertical?.parent?.parent?.title.orEmpty()


        val educator: Educator? = session.educator
        // The educator's full name wins; otherwise sessionTitleText is shown.
        holder.sessionTitle.text =
            session.educator?.getFullName() ?: sessionTitleText
        // Example: parent name "Chemistry" gives "Chemistry • Completed"; a missing parent leaves
        // just " • Completed".
        holder.sessionTopicAndTime.text = "${session.vertical?.parent?.name.orEmpty()} • Completed"
        // Visibility is set in both branches because recycled holders may carry the previous
        // session's state; INVISIBLE keeps the layout slot.
        if (educator != null) {
            holder.sessionEducatorProfile.visibility = View.VISIBLE
            GlideLoader.loadWithTransformations(
                Source.UrlSource(educator.avatar),
                holder.sessionEducatorProfile
            ) {
                // The avatar is cropped to a circle.
                transform(CircleCrop())
            }
        } else {
            holder.sessionEducatorProfile.visibility = View.INVISIBLE
        }

        // Reassigned on each bind so taps reach the current model's callback.
        holder.sessionContainer.setOnClickListener {
            onSessionClick()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.planner_live_mentorship_completed_card
    }

    inner class LiveMentoringCompletedPlannerHolder : EpoxyHolder() {
        lateinit var sessionContainer: ConstraintLayout
        lateinit var sessionType: AppCompatTextView
        lateinit var sessionTitle: AppCompatTextView
        lateinit var sessionTopicAndTime: AppCompatTextView
        lateinit var sessionEducatorProfile: AppCompatImageView
        lateinit var timeTextView: AppCompatTextView
        lateinit var hourOfDay: AppCompatTextView
        /**
         * Each id must be present in the completed-card layout, or the lookup cannot fill these
         * non-null fields.
         */
        override fun bindView(itemView: View) {
            sessionContainer = itemView.findViewById(R.id.container)
            sessionType = itemView.findViewById(R.id.lm_session_type)
            sessionTitle = itemView.findViewById(R.id.lm_session_title)
            sessionTopicAndTime = itemView.findViewById(R.id.lm_session_topic_and_time)
            sessionEducatorProfile = itemView.findViewById(R.id.session_educator_profile)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
        }

    }
}
