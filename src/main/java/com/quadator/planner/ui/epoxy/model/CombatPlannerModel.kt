/*
 * Epoxy model for one combat card in the planner list, turning a planner item's status, start
 * time, title and optional counts into the card's text, icons, live tag and learner avatars. The
 * owner sets the fields on the model, then Epoxy calls bind with a holder whose views bindView has
 * already looked up. Most view changes are set on both branches of a condition, so a recycled card
 * never keeps state left by an earlier item.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UaImageStack
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeFromSeconds
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.extensions.setViewAndChildrenEnabled
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.api.data.local.PlannerItemStatus
import java.util.Calendar

/**
 * Abstract, so the concrete model is created from this class; the layout is always
 * planner_combat_card.
 */
abstract class CombatPlannerModel :
    EpoxyModelWithHolder<CombatPlannerModel.CombatPlannerViewHolder>() {
    /**
     * Drives the header colour, strike-through, tag icon, description, logo and disabled look;
     * must be set before bind.
     */
    lateinit var status: PlannerItemStatus
    lateinit var startDate: Calendar
    lateinit var title: String
    /**
     * Set from the holder's view at the start of bind, so any value assigned beforehand is
     * replaced.
     */
    lateinit var context: Context
    var questionsCount: Int? = null
    var totalMarks: Int? = null
    var totalTime: Long? = null
    var drawable: Drawable? = null
    /**
     * Header text colour, used only for Missed and Upcomming items.
     */
    var color: Int = 0
    /**
     * Passed to setViewAndChildrenEnabled on the card and all its children.
     */
    var currentlyActive: Boolean = true
    /**
     * When true, shows the live tag and avatars and forces the combat logo whatever the status.
     */
    var goLive: Boolean = false
    var learnerAvatarList: List<ImageSource>? = null
    var clickListener: View.OnClickListener? = null
    open var isPlannerV2: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.planner_combat_card

    override fun bind(holder: CombatPlannerViewHolder) {
        super.bind(holder)
        // Must run before getColorFromAttr and setDrawable below, which read this context.
        context = holder.container.context
        // True only for Cancelled; later also disables and dims the card.
        val strikeThrough = status == PlannerItemStatus.Cancelled
        if (status == PlannerItemStatus.Missed || status == PlannerItemStatus.Upcomming) {
            holder.headerTitle.setTextColor(color)
        } else {
            holder.headerTitle.setTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))
        }
        // Only non-V2 cards get the colorBase0 background; V2 cards leave the date container as
        // the layout sets it.
        if(!isPlannerV2) holder.dateContainer.setBackgroundColor(holder.dateContainer.context.getThemeColor(R.attr.colorBase0))
        with(holder) {

            timeTextView.text = startDate.getTimeString()
            hourOfDay.text = startDate.getAMPMString()
            titleTextView.text = title
            hourOfDay.strikeThrough(strikeThrough)
            timeTextView.strikeThrough(strikeThrough)
            titleTextView.strikeThrough(strikeThrough)
            when (status) {
                PlannerItemStatus.Upcomming -> {
                    tagImage.hide()
                    // A null totalTime gives an empty prefix, so questionsCount 5 shows "5 Q's"
                    // and a null count shows "0 Q's"; otherwise the formatted time and a bullet
                    // come first.
                    val time = totalTime?.getTimeFromSeconds()?.let { "$it • " } ?: ""
                    descriptionTextView.text = "$time${questionsCount ?: 0} Q's"
                }
                PlannerItemStatus.Completed -> {
                    tagImage.show()
                    tagImage.setDrawable(R.drawable.ic_check_planner, context)
                    descriptionTextView.text = "Attempted"
                }
                PlannerItemStatus.Cancelled -> {
                    tagImage.show()
                    tagImage.setDrawable(R.drawable.ic_planner_cross, context)
                    descriptionTextView.text = "Cancelled"

                }
                else -> {
                    tagImage.hide()
                    // Remaining statuses, such as Missed, show the enum constant's name as is.
                    descriptionTextView.text = status.name
                }
            }
            if (status == PlannerItemStatus.Missed || status == PlannerItemStatus.Completed) {
                imageView.setDrawable(R.drawable.ic_planner_combat, context)
            } else {
                // Clears the logo so a recycled view does not keep the previous item's icon.
                imageView.setImageDrawable(null)
            }

            if (goLive) {
                imageView.setDrawable(R.drawable.ic_planner_combat, context)
                // Hidden first, so a null list leaves both views hidden.
                learnerAvatar.hide()
                moreText.hide()
                learnerAvatarList?.let { list ->
                    learnerAvatar.show()
                    learnerAvatar.load(list)
                    // Up to four avatars show with no counter; with seven the counter reads "+3".
                    if(list.size > 4){
                        moreText.show()
                        moreText.text = "+${list.size - 4}"
                    }
                }
                liveTagContainer.show()
            } else {
                liveTagContainer.hide()
                learnerAvatar.hide()
                moreText.hide()
            }

            container.setOnClickListener(clickListener)
            container.setViewAndChildrenEnabled(currentlyActive)
            // Runs after the enabled call, so a Cancelled card is also marked disabled even when
            // currentlyActive is true.
            container.setDisabled(strikeThrough)
            // Alpha is set on both branches so a recycled card never stays dimmed.
            if(strikeThrough){
                container.alpha = 0.75f
            }else{
                container.alpha = 1f
            }

        }
    }

    override fun unbind(holder: CombatPlannerViewHolder) {
        super.unbind(holder)
        // Drops the listener so the unbound view no longer refers to this model's click handler.
        holder.container.setOnClickListener(null)
    }

    /**
     * Caches the card's child views so bind does no lookups.
     */
    inner class CombatPlannerViewHolder : EpoxyHolder() {
        lateinit var container: UnConstraintLayoutWithDisableSupport
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var dateContainer: View
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var imageView: ImageView
        lateinit var learnerAvatar: UaImageStack
        lateinit var headerTitle: TextView
        lateinit var tagImage: AppCompatImageView
        lateinit var liveTagContainer: LinearLayout
        lateinit var liveDot: AppCompatImageView
        lateinit var moreText: TextView

        /**
         * Looks up each view by id once, when Epoxy creates the holder for a new item view.
         */
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.combat_container)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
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
