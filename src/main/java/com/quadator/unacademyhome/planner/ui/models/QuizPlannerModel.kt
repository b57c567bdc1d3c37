/*
 * Renders one quiz entry in a planner list as an Epoxy model that is bound to the
 * planner_quiz_card layout through the nested holder. The holder looks up the card's views once in
 * bindView. bind then fills them in a fixed order: header colour, time and title text, status
 * icon, live overlay, description line, and finally the click and enabled state. Most branches
 * depend on status. The live block runs after the status icon, so its red play icon replaces
 * whatever the status chose. The lateinit fields calendar, status and title are read on every
 * bind, so they must be set before the model is bound.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.RipplePulseLayout
import com.quadator.consumption.basestylemodule.UaImageStack
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeFromSeconds
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.extensions.setViewAndChildrenEnabled
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus
import com.quadator.unacademyhome.R
import java.util.Calendar

@EpoxyModelClass()
abstract class QuizPlannerModel : EpoxyModelWithHolder<QuizPlannerModel.QuizPlannerViewHolder>() {

    /**
     * The avatars are loaded only when goLive is true and imageLoader is also non-null.
     */
    @EpoxyAttribute
    var imageSourceList: List<Source>? = null
    /**
     * When true, bind shows the live tag, the ripple animation and the red play icon on top of the
     * status styling.
     */
    var goLive = false
    lateinit var title: String

    @EpoxyAttribute
    var totalTime: Long? = null

    @EpoxyAttribute
    var questionsCount: Int? = null

    /**
     * Passed to setViewAndChildrenEnabled on the container at the end of every bind.
     */
    @EpoxyAttribute
    var currentlyActive: Boolean = true

    /**
     * bind overwrites this with the container's own context before using it.
     */
    @EpoxyAttribute
    lateinit var context: Context
    lateinit var calendar: Calendar
    lateinit var status: PlannerItemStatus

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    /**
     * Tints the header text for Missed and Upcomming items, and the circle behind the Missed icon.
     */
    @EpoxyAttribute
    var color: Int = 0

    @EpoxyAttribute
    var drawable: Drawable? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.planner_quiz_card

    override fun bind(holder: QuizPlannerViewHolder) {
        super.bind(holder)
        context = holder.container.context
        // Computed once and reused for the strike-through, the disabled state and the reduced
        // alpha.
        val cancelled = status == PlannerItemStatus.Cancelled
        when (status) {
            PlannerItemStatus.Missed -> {

                holder.title.setTextColor(color)
            }

            PlannerItemStatus.Upcomming -> {

                holder.title.setTextColor(color)
            }
            else -> {
                holder.title.setTextColor(
                    context.getColorFromAttr(
                        R.attr.colorTextOnBase
                    )
                )

            }
        }
        holder.timeTextView.text = calendar.getTimeString()
        holder.hourOfDay.text = calendar.getAMPMString()
        holder.titleTextView.text = title
        // The flag is passed for both outcomes, so a reused card takes the strike-through state of
        // the current item.
        holder.hourOfDay.strikeThrough(cancelled)
        holder.timeTextView.strikeThrough(cancelled)
        holder.titleTextView.strikeThrough(cancelled)

        // The else branch leaves imageView unchanged, so it keeps whatever an earlier bind of this
        // view set.
        when (status) {
            PlannerItemStatus.Missed -> {
                // getDrawable can return null, in which case the background is cleared rather than
                // tinted.
                val drawable =
                    AppCompatResources.getDrawable(context, R.drawable.circle)
                drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        color
                    )

                }
                holder.imageView.background = drawable
                holder.imageView.setDrawable(R.drawable.ic_planner_test, context)
            }

            PlannerItemStatus.Upcomming, PlannerItemStatus.Cancelled -> {
                holder.imageView.background = null
                holder.imageView.setImageDrawable(null)
            }

            PlannerItemStatus.Completed -> {
                holder.imageView.background = null
                holder.imageView.setDrawable(R.drawable.ic_planner_test_completed, context)
            }
            else -> {

            }
        }

        // Runs after the status icon step, so a live item shows the play icon whatever its status.
        if (goLive) {
            if (imageSourceList != null && imageLoader != null) {
                // moreText is hidden first, so the overflow count appears only when the list has
                // more than four sources.
                holder.moreText.isVisible = false
                holder.imageStackView.isVisible = true
                holder.imageStackView.load(
                    imageSourceList!!,
                    imageLoader!!
                )
                // For example, six sources show four in the stack and set moreText to "+2".
                if (imageSourceList!!.size > 4) {
                    holder.moreText.show()
                    holder.moreText.text = "+${imageSourceList!!.size - 4}"
                }
            }
            val drawable = AppCompatResources.getDrawable(context, R.drawable.circle)
            drawable?.let {
                // Tinting uses the container's resources rather than the model's color field, so
                // live items are always red.
                DrawableCompat.setTint(it, holder.container.context.resources.getColor(R.color.red))
            }
            holder.imageView.background = drawable

            holder.imageView.setDrawable(R.drawable.ic_play_session, context)

            holder.liveTagContainer.show()
            holder.rippleBackground.startRippleAnimation()

        } else {
            // Undoes every live-only change, so a card reused from a live item does not keep the
            // tag or the animation.
            holder.liveTagContainer.hide()
            holder.rippleBackground.stopRippleAnimation()
            holder.moreText.isVisible = false
            holder.imageStackView.isVisible = false
        }

        // Sets the subtitle line and the small tag icon from status.
        when (status) {
            PlannerItemStatus.Upcomming, PlannerItemStatus.Missed -> {
                holder.tagImage.hide()
                // For example, with questionsCount 10 this reads "<formatted time> • 10 Q’s". A
                // null totalTime leaves the text before the bullet empty, and a null count shows
                // 0.
                holder.descriptionTextView.text =
                    "${(totalTime?.getTimeFromSeconds() ?: "")}" + " • " + "${(questionsCount ?: 0)} Q’s"
            }

            PlannerItemStatus.Completed -> {
                holder.tagImage.show()
                holder.tagImage.setDrawable(R.drawable.ic_check_planner, context)
                holder.descriptionTextView.text = "Attempted"
            }

            PlannerItemStatus.Cancelled -> {
                holder.tagImage.show()
                holder.tagImage.setDrawable(R.drawable.ic_planner_cross, context)
                holder.descriptionTextView.text = "Cancelled"
            }
            else -> {
                // Any other status shows its enum name, and tagImage is left unchanged.
                holder.descriptionTextView.text = status.name
            }
        }

        // Passing null here removes any listener that a previous bind attached.
        holder.container.setOnClickListener(clickListener)
        holder.container.setViewAndChildrenEnabled(currentlyActive)
        // Cancelled cards are marked disabled on the custom layout in addition to the enabled flag
        // from currentlyActive.
        holder.container.setDisabled(disabled = cancelled)
        // Alpha is reset to 1 in the else branch, so a reused card does not stay faded.
        if (cancelled) {
            holder.container.alpha = 0.75f
        } else {
            holder.container.alpha = 1f
        }

    }

    /**
     * Clearing the listener stops the recycled view from keeping the old model's callback.
     */
    override fun unbind(holder: QuizPlannerViewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    /**
     * Holds the card's views so that bind does not repeat the findViewById lookups.
     */
    inner class QuizPlannerViewHolder : EpoxyHolder() {
        lateinit var liveDot: AppCompatImageView
        lateinit var container: UnConstraintLayoutWithDisableSupport
        lateinit var title: TextView
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var imageView: ImageView
        lateinit var imageStackView: UaImageStack
        lateinit var moreText: TextView
        lateinit var rippleBackground: RipplePulseLayout
        lateinit var tagImage: AppCompatImageView
        lateinit var liveTagContainer: LinearLayout
        /**
         * Called by Epoxy with the inflated layout before the first bind. Each id must exist in
         * planner_quiz_card, or the lateinit fields will fail when they are read.
         */
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.quiz_container)
            title = itemView.findViewById(R.id.quiz_header)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            titleTextView = itemView.findViewById(R.id.quiz_title)
            descriptionTextView = itemView.findViewById(R.id.quiz_description)
            imageView = itemView.findViewById(R.id.quiz_logo)
            imageStackView = itemView.findViewById(R.id.quiz_group_avatars)
            moreText = itemView.findViewById(R.id.quiz_group_moretext)
            rippleBackground = itemView.findViewById(R.id.quiz_ripple_background)
            tagImage = itemView.findViewById(R.id.quiz_tag_image)
            liveTagContainer = itemView.findViewById(R.id.quiz_live_tag_container)
        }
    }
}
