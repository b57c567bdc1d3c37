/*
 * Renders a planner card for a cancelled mentoring session through Epoxy. Epoxy creates the
 * holder, whose bindView caches the generated binding and the three date views. bind then fills
 * the time column from calendar, writes the subtitle, the cancelled status and the educator row
 * from session, and wires the container click to onSessionClick. unbind drops that listener again.
 * The time and the subtitle both get the strike-through flag, and the time is tinted with the
 * secondary text color.
 */
package com.quadator.planner.ui.epoxy.model

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.color.MaterialColors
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
import com.quadator.planner.databinding.PlannerMentorshipCancelledCardBinding
import java.util.Calendar

@EpoxyModelClass
abstract class MentorshipCancelledPlannerModel :
    EpoxyModelWithHolder<MentorshipCancelledPlannerModel.MentorshipCancelledPlannerHolder>() {

    @EpoxyAttribute
    @JvmField
    var sessionUid: String? = null

    @EpoxyAttribute
    @JvmField
    var sessionTitleText: String? = null

    @EpoxyAttribute
    open var isPlannerV2: Boolean = false

    /**
     * Supplies both the hour text and the AM/PM text; as a lateinit, bind throws if it was never
     * set.
     */
    @EpoxyAttribute
    lateinit var calendar: Calendar

    /**
     * Supplies the subtitle and the educator; it must be set before bind runs.
     */
    @EpoxyAttribute
    lateinit var session: PlannerItemDetails.LiveMentoringSessionDetails

    @EpoxyAttribute
    lateinit var onSessionClick: () -> Unit

    val serverTimeDiff: Long = 0

    override fun getDefaultLayout() = R.layout.planner_mentorship_cancelled_card

    override fun bind(holder: MentorshipCancelledPlannerHolder) {
        super.bind(holder)
        setTimeForPlannerCard(holder)
        with(holder.binding) {

            // Welcome sessions get a fixed subtitle; any other session shows the title two parent
            // levels above its vertical, or an empty string when either level is null.
            sessionSubtitleActv.text =
                if (session.isWelcomeSession.orFalse())
                    sessionSubtitleActv.context.getString(R.string.mentorship_welcome_subtitle)
                else
                    session.vertical.parent?.parent?.title.orEmpty()
            // Cancelled sessions are shown struck through
            sessionSubtitleActv.paintFlags =
                sessionSubtitleActv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            cancelledStatusActv.text =
                cancelledStatusActv.context.getString(R.string.cancelled)

            // Passes the holder's binding explicitly because the helper is also written against a
            // binding rather than the holder.
            showEducatorDetails(holder.binding, session.educator)
            sessionContainerUclwds.setOnClickListener {
                onSessionClick()
            }
        }
    }

    /**
     * A missing educator hides both the name and the image frame and puts the placeholder on the
     * background image; otherwise the name is shown as first and last name joined by a space.
     */
    fun showEducatorDetails(
        binding: PlannerMentorshipCancelledCardBinding,
        educator: Educator?
    ) {
        if (educator == null) {
            binding.educatorNameActv.hide()
            binding.educatorImageFl.hide()
            binding.educatorBgAciv.setDrawable()
        } else {
            binding.educatorNameActv.show()
            binding.educatorNameActv.text ="${educator.firstName} ${educator.lastName}"
            // An avatar path containing default.png is treated like having no photo, so the
            // placeholder is used instead of loading that URL.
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
     * Member extension, so it is only callable inside this model; the drawable is resolved with
     * the context's theme so themed attributes in it apply.
     */
    fun ImageView.setDrawable() {
        setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_placeholder_no_educator_image, context.theme
            )
        )
    }

    override fun unbind(holder: MentorshipCancelledPlannerHolder) {
        super.unbind(holder)
        // Cleared so a recycled view no longer calls this model's onSessionClick.
        holder.binding.sessionContainerUclwds.setOnClickListener(null)
    }

    fun setTimeForPlannerCard(holder: MentorshipCancelledPlannerHolder) {
        val context = holder.dateContainer.context
        // In V2 the container keeps its layout background; only older planners paint it
        // colorBase0.
        if (!isPlannerV2)
            holder.dateContainer.setBackgroundColor(context.getThemeColor(R.attr.colorBase0))
        val time = calendar.getTimeString()
        holder.timeTextView.text = time
        // MaterialColors.getColor resolves the attribute against the text view's own theme.
        holder.timeTextView.setTextColor(
            MaterialColors.getColor(
                holder.timeTextView,
                R.attr.colorTextSecondary
            )
        )
        // OR keeps the view's existing paint flags and only adds strike-through.
        holder.timeTextView.paintFlags =
            holder.timeTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val amAndPmString = calendar.getAMPMString()
        holder.hourOfDay.text = amAndPmString
    }

    inner class MentorshipCancelledPlannerHolder : EpoxyHolder() {
        lateinit var binding: PlannerMentorshipCancelledCardBinding
        lateinit var timeTextView: AppCompatTextView
        lateinit var hourOfDay: AppCompatTextView
        lateinit var dateContainer: View
        /**
         * Called once when Epoxy creates the holder, so the lookups are not repeated on every
         * bind.
         */
        override fun bindView(itemView: View) {
            binding = PlannerMentorshipCancelledCardBinding.bind(itemView)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
        }
    }
}
