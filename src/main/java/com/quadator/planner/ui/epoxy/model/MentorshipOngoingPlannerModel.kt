/*
 * An Epoxy model that draws one planner card for a live mentoring session and switches the card
 * between a live state and an upcoming state. In bind, the start time comes from calendar and the
 * subtitle from the session. The session's isLive check, given serverTimeDiff, picks which views
 * are shown and how the duration text reads. showEducatorDetails then chooses between the
 * educator's avatar and a placeholder image. Both the card body and the join button run
 * onSessionClick, and unbind clears both listeners so a recycled view does not keep a click
 * handler from an earlier bind.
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
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.api.data.remote.plannermodel.isLive
import com.quadator.planner.databinding.PlannerMentorshipCardBinding

import java.util.Calendar

@EpoxyModelClass
abstract class MentorshipOngoingPlannerModel :
    EpoxyModelWithHolder<MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder>() {

    /**
     * When false, bind paints the date container with the theme's colorBase0. When true, bind
     * leaves that background as it is.
     */
    @EpoxyAttribute
    open var isPlannerV2: Boolean = false

    @EpoxyAttribute
    lateinit var session: PlannerItemDetails.LiveMentoringSessionDetails

    @EpoxyAttribute
    lateinit var calendar: Calendar

    @EpoxyAttribute
    lateinit var sessionTitleText: String

    /**
     * Passed only to session.isLive, so it decides which of the two layouts bind shows.
     */
    @EpoxyAttribute
    var serverTimeDiff: Long = 0

    @EpoxyAttribute
    var sessionDuration: Long = 0

    @EpoxyAttribute
    lateinit var sessionUid: String

    @EpoxyAttribute
    lateinit var onSessionClick: () -> Unit

    /**
     * Each branch below sets visibility, text and padding explicitly. Recycled views keep these
     * values from whatever they showed before.
     */
    override fun bind(holder: MentorshipOngoingPlannerHolder) {
        super.bind(holder)
        val binding = holder.binding
        val context = holder.dateContainer.context
        if (!isPlannerV2) {
            holder.dateContainer.setBackgroundColor(context!!.getThemeColor(R.attr.colorBase0))
        }
        holder.timeTextView.text = calendar.getTimeString()
        holder.hourOfDay.text = calendar.getAMPMString()
        // A welcome session shows a fixed string. Any other session shows the title two parent
        // levels above its vertical, or empty text when any level in that chain is null.
        binding.sessionSubtitleActv.text = if (session.isWelcomeSession.orFalse()) {
            binding.sessionSubtitleActv.context.getString(R.string.mentorship_welcome_subtitle)
        } else {
            session.vertical.parent?.parent?.title.orEmpty()
        }
        val educator = session.educator
        val liveTagUttv = binding.liveTagUttv
        // The live state sets a 10dp left padding on the duration text and shows the start time in
        // it. It also hides the educator name and shows both the join button and the live tag.
        if (session.isLive(serverTimeDiff)) {
            binding.durationActv.setPadding(binding.root.context.dpToPx(10f), binding.root.context.dpToPx(0f), binding.root.context.dpToPx(0f), binding.root.context.dpToPx(0f))
            binding.durationActv.text = binding.durationActv.context.getString(R.string.mentorship_live_time_description, calendar.getTimeString(), calendar.getAMPMString())
            binding.educatorNameActv.hide()
            binding.joinBtn.show()
            binding.joinBtn.setOnClickListener {
                onSessionClick()
            }
            liveTagUttv.visibility = View.VISIBLE
        } else {
            val duration = session.slot.duration
            // Adds "s" for any value other than 1. For example, 1 gives "1 min", and 0 or 45 give
            // "0 mins" or "45 mins".
            binding.durationActv.text =
                "${duration.toString().trim()} min${if (duration != 1) "s" else ""}"
            binding.durationActv.setPadding(binding.root.context.dpToPx(0f), binding.root.context.dpToPx(0f), binding.root.context.dpToPx(0f), binding.root.context.dpToPx(0f))
            // Shows the educator's full name if there is one. With no educator, a welcome session
            // shows the unassigned label and any other session hides the name.
            if (educator != null) {
                binding.educatorNameActv.show()
                binding.educatorNameActv.text = "${educator.firstName} ${educator.lastName}"
            } else {
                if (session.isWelcomeSession.orFalse()) {
                    binding.educatorNameActv.show()
                    binding.educatorNameActv.text = binding.educatorNameActv.context.getString(R.string.mentorship_unassigned_status)
                } else {
                    binding.educatorNameActv.hide()
                }
            }
            binding.joinBtn.hide()
            liveTagUttv.visibility = View.GONE
        }
        // The whole card opens the session in both states, not only through the join button.
        binding.sessionContainerUclwds.setOnClickListener {
            onSessionClick()
        }
        // Runs after the live check, so the avatar logic is the same for live and upcoming cards.
        showEducatorDetails(binding, educator)
    }

    /**
     * A usable avatar is shown circle-cropped. An educator whose avatar is the default image gets
     * the placeholder drawable instead. With no educator, the frame is hidden, and the placeholder
     * is set only for sessions that are not welcome sessions.
     */
    fun showEducatorDetails(binding: PlannerMentorshipCardBinding, educator: Educator?) {
        if (educator != null) {
            // An avatar pointing to the default image is treated as no avatar
            if (educator.avatar?.contains("default.png").orFalse().not()) {
                binding.educatorImageFl.show()
                binding.educatorCircleImageAciv.setImageSource(
                    ImageSource.UrlSource(educator.avatar),
                    listOf(CircleCrop())
                )
            } else {
                binding.educatorImageFl.hide()
                setDrawable(binding.educatorBgAciv)
            }
        } else {
            binding.educatorImageFl.hide()
            if (session.isWelcomeSession.orFalse().not()) {
                setDrawable(binding.educatorBgAciv)
            }
        }
    }

    /**
     * Themes the placeholder with the view's own context, so it follows the current day or night
     * resources.
     */
    fun setDrawable(view: ImageView) {
        val context = view.context
        view.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_placeholder_no_educator_image,
                context.theme
            )
        )
    }

    /**
     * Clears the two listeners set in bind so their lambdas are not held after the view is
     * recycled.
     */
    override fun unbind(holder: MentorshipOngoingPlannerHolder) {
        super.unbind(holder)
        holder.binding.sessionContainerUclwds.setOnClickListener(null)
        holder.binding.joinBtn.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.planner_mentorship_card
    }

    /**
     * Keeps the generated binding along with three date views that are looked up by id, because
     * bind reaches them through these fields rather than through the binding.
     */
    inner class MentorshipOngoingPlannerHolder : EpoxyHolder() {
        lateinit var binding: PlannerMentorshipCardBinding
        lateinit var timeTextView: AppCompatTextView
        lateinit var hourOfDay: AppCompatTextView
        lateinit var dateContainer: View

        override fun bindView(itemView: View) {
            binding = PlannerMentorshipCardBinding.bind(itemView)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
        }
    }
}
