/*
 * Renders a planner card for a finished mentoring session, either completed or missed, through
 * Epoxy. The holder's bindView caches the generated binding and the date views once. bind then
 * fills the time column from calendar, sets the subtitle and status from session and
 * wasSessionMissed, shows the educator row, and wires the container click to onSessionClick.
 * unbind removes that click listener. Unlike the cancelled card, no text here is struck through or
 * recolored.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.PlannerMentorshipCompletedCardBinding
import java.util.Calendar

@EpoxyModelClass
abstract class MentorshipCompletedPlannerModel :
    EpoxyModelWithHolder<MentorshipCompletedPlannerModel.MentorshipCompletedPlannerHolder>() {

    @EpoxyAttribute
    @JvmField
    var sessionUid: String? = null

    /**
     * Chooses between the missed label and the completed label in bind.
     */
    @EpoxyAttribute
    var wasSessionMissed: Boolean = false

    @EpoxyAttribute
    lateinit var onSessionClick: () -> Unit

    /**
     * Read for the time text and the AM/PM text; bind throws if it is still unset.
     */
    @EpoxyAttribute
    lateinit var calendar: Calendar

    @EpoxyAttribute
    lateinit var session: PlannerItemDetails.LiveMentoringSessionDetails

    @EpoxyAttribute
    @JvmField
    var sessionTitleText: String? = null

    @EpoxyAttribute
    open var isPlannerV2: Boolean = false

    override fun getDefaultLayout() = R.layout.planner_mentorship_completed_card

    override fun unbind(holder: MentorshipCompletedPlannerHolder) {
        super.unbind(holder)
        // Removing the listener stops a recycled view from calling this model's callback.
        holder.binding.sessionContainerUclwds.setOnClickListener(null)
    }

    override fun bind(holder: MentorshipCompletedPlannerHolder) {
        super.bind(holder)
        setTimeForPlannerCard(holder)
        with(holder.binding) {

            // A welcome session shows a fixed subtitle; otherwise it shows the vertical's
            // grandparent title, or empty text if either parent is null.
            sessionSubtitleActv.text =
                if (session.isWelcomeSession.orFalse())
                    sessionSubtitleActv.context.getString(R.string.mentorship_welcome_subtitle)
                else
                    session.vertical.parent?.parent?.title.orEmpty()


            // Both branches set the text, so a recycled view never keeps the previous row's
            // status.
            if (wasSessionMissed) {
                completedStatusActv.text = completedStatusActv.context.getString(R.string.missed)
            } else {
                completedStatusActv.text =
                    completedStatusActv.context.getString(R.string.mentorship_completed_status)
            }

            showEducatorDetails(binding = holder.binding, educator = session.educator)

            sessionContainerUclwds.setOnClickListener {
                onSessionClick()
            }
        }
    }

    /**
     * With no educator, the name and image frame are hidden and the placeholder goes on the
     * background image; otherwise the first and last names are joined with a space.
     */
    fun showEducatorDetails(
        binding: PlannerMentorshipCompletedCardBinding,
        educator: Educator?
    ) {
        if (educator == null) {
            binding.educatorNameActv.hide()
            binding.educatorImageFl.hide()
            binding.educatorBgAciv.setDrawable()
        } else {
            binding.educatorNameActv.show()
            binding.educatorNameActv.text ="${educator.firstName} ${educator.lastName}"
            // An avatar containing default.png falls back to the placeholder rather than loading
            // that image.
            if (educator.avatar?.contains("default.png").orFalse()) {
                binding.educatorImageFl.hide()
                binding.educatorBgAciv.setDrawable()
            } else {
                binding.educatorImageFl.show()
                binding.educatorCircleImageAciv.setImageSource(
                    source = ImageSource.UrlSource(educator.avatar),
                    transformations = listOf(CircleCrop())
                )
            }
        }
    }

    /**
     * Loads the placeholder using the view's context theme; being a member extension, it is usable
     * only within this model.
     */
    fun ImageView.setDrawable() {
        setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_placeholder_no_educator_image, context.theme
            )
        )
    }

    fun setTimeForPlannerCard(holder: MentorshipCompletedPlannerHolder) {
        val context = holder.dateContainer.context
        // Only non-V2 planners get the colorBase0 background on the date container.
        if (!isPlannerV2)
            holder.dateContainer.setBackgroundColor(context.getThemeColor(R.attr.colorBase0))
        val time = calendar.getTimeString()
        holder.timeTextView.text = time
        val amAndPmString = calendar.getAMPMString()
        holder.hourOfDay.text = amAndPmString
    }

    /**
     * Holds the card's binding plus the hour, AM/PM and date-container views; bindView fills these
     * once when the view is created.
     */
    inner class MentorshipCompletedPlannerHolder : EpoxyHolder() {
        lateinit var binding: PlannerMentorshipCompletedCardBinding
        lateinit var timeTextView: AppCompatTextView
        lateinit var hourOfDay: AppCompatTextView
        lateinit var dateContainer: View
        override fun bindView(itemView: View) {
            binding = PlannerMentorshipCompletedCardBinding.bind(itemView)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
        }
    }
}
