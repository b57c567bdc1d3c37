/*
 * Epoxy model that fills one planner card for a combat item, reading the attributes set on the
 * model and writing them into views that the inner holder looks up once per inflated layout. bind
 * is driven mainly by status, which picks the header colour, tag icon, description, logo and
 * strike-through, while goLive adds a live tag and a stack of learner avatars. Cancelled items are
 * drawn dimmed and flagged disabled. Most branches set both the shown and the hidden state of a
 * view, because Epoxy reuses holders across items and a view left untouched keeps its last item's
 * look.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UaImageStack
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeFromSeconds
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.extensions.setViewAndChildrenEnabled
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus
import com.quadator.unacademyhome.R
import java.util.Calendar

@EpoxyModelClass
abstract class CombatPlannerModel : EpoxyModelWithHolder<CombatPlannerModel.CombatPlannerViewHolder>() {


    /**
     * Passed to setViewAndChildrenEnabled on the container, separately from the disabled flag that
     * cancellation sets.
     */
    @EpoxyAttribute
    var currentlyActive: Boolean = true

    /**
     * Whatever is set here is overwritten at the start of bind with the container's own context.
     */
    @EpoxyAttribute
    lateinit var context: Context

    @EpoxyAttribute
    lateinit var startDate: Calendar

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var drawable: Drawable? = null

    @EpoxyAttribute
    var questionsCount: Int? = null

    @EpoxyAttribute
    var totalTime: Long? = null

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    @EpoxyAttribute
    var learnerAvatarList: List<Source>? = null

    @EpoxyAttribute
    var goLive: Boolean = false

    @EpoxyAttribute
    var totalMarks: Int? = null

    /**
     * Header text colour, used only for the Upcomming and Missed statuses.
     */
    @EpoxyAttribute
    var color: Int = 0

    @EpoxyAttribute
    lateinit var status: PlannerItemStatus


    /**
     * The two status switches are separate, so the header colour and the tag, description and logo
     * are decided independently for the same status.
     */
    override fun bind(holder: CombatPlannerViewHolder) {
        super.bind(holder)
        context = holder.container.context
        val cancelled = status == PlannerItemStatus.Cancelled
        when (status) {
            PlannerItemStatus.Upcomming -> {
                holder.headerTitle.setTextColor(color)
            }
            PlannerItemStatus.Missed -> {
                holder.headerTitle.setTextColor(color)
            }
            else -> {
                // Statuses other than Upcomming and Missed use the theme's on-base text colour
                // instead of the supplied one.
                holder.headerTitle.setTextColor(context.getColorFromAttr(R.attr.colorTextOnBase))
            }
        }
        holder.timeTextView.text = startDate.getTimeString()
        holder.hourOfDay.text = startDate.getAMPMString()
        holder.titleTextView.text = title
        // Called with the flag for every status, not only cancelled ones, so all three text views
        // follow the current item.
        holder.hourOfDay.strikeThrough(cancelled)
        holder.timeTextView.strikeThrough(cancelled)
        holder.titleTextView.strikeThrough(cancelled)
        when (status) {
            PlannerItemStatus.Upcomming -> {
                holder.tagImage.hide()
                // Builds text from the duration formatted out of seconds and the question count,
                // for example a total time plus 20 gives "… • 20 Q's".
                holder.descriptionTextView.text =
                    "${totalTime?.getTimeFromSeconds()} • ${questionsCount} Q's"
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
                holder.tagImage.hide()
                // Any status without its own branch shows the enum constant's name as the
                // description.
                holder.descriptionTextView.text = status.name
            }
        }
        // Only missed and completed items keep the combat logo here; every other status clears the
        // image so a reused view does not show an old logo.
        if (status == PlannerItemStatus.Missed || status == PlannerItemStatus.Completed) {
            holder.imageView.setDrawable(R.drawable.ic_planner_combat, context)
        } else
            holder.imageView.setImageDrawable(null)
        if (goLive) {
            // Comes after the status check, so a live item shows the logo whatever its status.
            holder.imageView.setDrawable(R.drawable.ic_planner_combat, context)
            learnerAvatarList?.let {
                // The avatar stack is shown only when both the list and the loader are present.
                imageLoader?.let { imageLoader ->
                    holder.learnerAvatar.visibility = View.VISIBLE
                    holder.learnerAvatar.load(
                        it, imageLoader
                    )
                    // Count of avatars beyond the first four
                    if (it.size > 4) {
                        holder.moreText.show()
                        // With 7 sources this reads "+3".
                        holder.moreText.text = "+${it.size - 4}"
                    } else {
                        holder.moreText.hide()
                    }
                }
            }
            holder.liveTagContainer.show()
        } else {
            // Not live: the live tag, avatar stack and overflow count are all hidden.
            holder.liveTagContainer.hide()
            holder.learnerAvatar.hide()
            holder.moreText.hide()
        }
        holder.container.setOnClickListener(clickListener)
        holder.container.setViewAndChildrenEnabled(currentlyActive)
        // Cancelled cards are marked disabled and drawn at 75% opacity; every other card is reset
        // to full opacity because the view may have been cancelled before reuse.
        holder.container.isDisabled = cancelled
        if (cancelled) {
            holder.container.alpha = 0.75f
        } else {
            holder.container.alpha = 1f
        }
    }

    override fun unbind(holder: CombatPlannerViewHolder) {
        super.unbind(holder)
        // Drops the listener so a recycled view does not call back into this item.
        holder.container.setOnClickListener(null)
    }


    override fun getDefaultLayout(): Int {
        return R.layout.planner_combat_card
    }

    /**
     * Holds the card's views so findViewById runs once per inflated view rather than on every
     * bind.
     */
    inner class CombatPlannerViewHolder : EpoxyHolder() {
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var container: UnConstraintLayoutWithDisableSupport
        lateinit var imageView: ImageView
        lateinit var learnerAvatar: UaImageStack
        lateinit var liveTagContainer: LinearLayout
        lateinit var moreText: TextView
        lateinit var headerTitle: TextView
        lateinit var tagImage: AppCompatImageView
        lateinit var liveDot: AppCompatImageView
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.combat_container)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            titleTextView = itemView.findViewById(R.id.combat_title)
            descriptionTextView = itemView.findViewById(R.id.combat_description)
            imageView = itemView.findViewById(R.id.combat_logo)
            learnerAvatar = itemView.findViewById(R.id.combat_group_avatars)
            headerTitle = itemView.findViewById(R.id.combat_heading)
            tagImage = itemView.findViewById(R.id.combat_tag_image)
            liveTagContainer = itemView.findViewById(R.id.combat_live_tag_container)
            moreText = itemView.findViewById(R.id.combat_group_more_text)
        }
    }
}
