/*
 * Renders one quiz entry of a planner list as a card. The view holder looks up the card's child
 * views once, and bind fills them from the model's attributes. Bind runs in a fixed order: header
 * color, then time and title text, then the logo chosen by status, then the live-session state,
 * then the description line and tag icon, and finally the click and enabled state. Because the
 * live step runs after the status-based logo step, its play icon replaces whatever logo status
 * chose. Unbind clears the click listener that bind sets. When isPlannerV2 is set, the
 * status-specific styling is replaced by one uniform look.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.RipplePulseLayout
import com.quadator.consumption.basestylemodule.UaImageStack
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeFromSeconds
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.extensions.setViewAndChildrenEnabled
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.planner.api.data.local.PlannerItemStatus.Cancelled
import com.quadator.planner.api.data.local.PlannerItemStatus.Completed
import com.quadator.planner.api.data.local.PlannerItemStatus.Missed
import com.quadator.planner.api.data.local.PlannerItemStatus.Upcomming
import java.util.Calendar

@EpoxyModelClass
abstract class QuizPlannerModel : EpoxyModelWithHolder<QuizPlannerModel.QuizPlannerViewHolder>() {
    @EpoxyAttribute
    lateinit var title: String
    @EpoxyAttribute
    lateinit var status: PlannerItemStatus
    @EpoxyAttribute
    var totalTime: Long? = null
    @EpoxyAttribute
    var questionsCount: Int? = null
    /**
     * DoNotHash leaves the listener out of Epoxy's model equality, so handing over a new listener
     * instance alone does not make the model count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null
    @EpoxyAttribute
    var goLive = false
    /**
     * Supplies both the clock text and the AM/PM text; being lateinit, it must be set before bind
     * runs.
     */
    @EpoxyAttribute
    lateinit var calendar: Calendar
    @EpoxyAttribute
    var imageSourceList: List<ImageSource>? = null
    @EpoxyAttribute
    var drawable: Drawable? = null
    @EpoxyAttribute
    var currentlyActive = true
    /**
     * Tints the title for Missed and Upcoming items (or every item when isPlannerV2 is set) and
     * tints the Missed logo circle; it stays 0 unless it is set.
     */
    @EpoxyAttribute
    var color: Int = 0
    /**
     * Any value set here is replaced in bind by the context of the bound container.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var context: Context
    override fun getDefaultLayout() = R.layout.planner_quiz_card
    @EpoxyAttribute
    open var isPlannerV2: Boolean = false

    override fun bind(holder: QuizPlannerViewHolder) {
        super.bind(holder)

        // Taking the context from the bound view keeps theme lookups and drawable loading tied to
        // the card's own theme.
        context = holder.container.context

        // This one flag drives the strike-through, the disabled state and the dimming further
        // down.
        val isCancelled = status == Cancelled
        if (isPlannerV2) {
            holder.title.setTextColor(color)
        } else {
            holder.dateContainer.setBackgroundColor(getThemeColor(context, R.attr.colorBase0))
            // Completed and Cancelled titles fall through to the theme's secondary text color
            // instead of the model color.
            if(status == Missed || status == Upcomming) {
                holder.title.setTextColor(color)
            } else {
                holder.title.setTextColor(getColorFromAttr(context, R.attr.colorTextSecondary))

            }

        }
        holder.timeTextView.text = calendar.getTimeString()
        holder.hourOfDay.text = calendar.getAMPMString()

        holder.titleTextView.text = title
        holder.hourOfDay.strikeThrough(isCancelled)
        holder.timeTextView.strikeThrough(isCancelled)
        holder.titleTextView.strikeThrough(isCancelled)

        // Each branch sets both the background and the image, so a recycled holder keeps no logo
        // from a previous status.
        if (!isPlannerV2) {
            when (status) {
                Missed -> {
                    // Missed shows the test icon on a circle tinted with the model color; a new
                    // drawable is loaded on each bind, so the tint does not touch other cards.
                    val drawable = AppCompatResources.getDrawable(context, R.drawable.circle)
                    drawable?.let { DrawableCompat.setTint(it, color) }
                    holder.imageView.background = drawable
                    holder.imageView.setDrawable(R.drawable.ic_planner_test, context)
                }
                Upcomming, Cancelled -> {
                    holder.imageView.background = null
                    holder.imageView.setImageDrawable(null)
                }
                Completed -> {
                    holder.imageView.background = null
                    holder.imageView.setDrawable(R.drawable.ic_planner_test_completed, context)
                }
                else -> {}
            }
        } else {
            holder.imageView.background = null
            holder.imageView.setImageDrawable(null)
        }

        // A live quiz replaces the status logo chosen above with a play icon on a red circle and
        // shows the live tag with a running ripple.
        if (goLive) {
            // Both views are hidden first, so when imageSourceList is null, or a recycled holder
            // last showed avatars, no stale stack or count remains visible.
            holder.moreText.hide()
            holder.imageStackView.hide()
            imageSourceList?.let { list ->
                holder.imageStackView.show()
                holder.imageStackView.load(list)
                // The stack receives the whole list, and the extra label counts everything past
                // four: with 6 sources it reads "+2", and with 4 or fewer it stays hidden.
                if (list.size > 4) {
                    holder.moreText.show()
                    holder.moreText.text = "+" + (list.size - 4)
                }
            }

            val drawable = AppCompatResources.getDrawable(context, R.drawable.circle)
            drawable?.let { DrawableCompat.setTint(it, holder.container.context.resources.getColor(R.color.red)) }
            holder.imageView.background = drawable
            holder.imageView.setDrawable(R.drawable.ic_play_session, context)

            holder.liveTagContainer.show()
            holder.rippleBackground.startRippleAnimation()
        } else {
            holder.liveTagContainer.hide()
            // The ripple is stopped explicitly, because a recycled holder may still be animating
            // from an earlier live item.
            holder.rippleBackground.stopRippleAnimation()
            holder.moreText.hide()
            holder.imageStackView.hide()
        }

        if (!isPlannerV2) {
            when (status) {
                Missed, Upcomming -> {
                    holder.tagImage.hide()
                    // When both values are present, the result is whatever getTimeFromSeconds
                    // returns, then " • ", then the count, such as "<duration> • 5 Q’s". With a
                    // null totalTime it reads "5 Q’s", and with a null questionsCount the count
                    // reads 0.
                    val time = totalTime?.getTimeFromSeconds()?.let { "$it • " } ?: ""
                    val questions = questionsCount ?: 0
                    holder.descriptionTextView.text = "$time$questions Q’s"
                }
                Cancelled -> {
                    holder.tagImage.show()
                    holder.tagImage.setDrawable(R.drawable.ic_planner_cross, context)
                    holder.descriptionTextView.text = "Cancelled"

                }
                Completed -> {
                    holder.tagImage.show()
                    holder.tagImage.setDrawable(R.drawable.ic_check_planner, context)
                    holder.descriptionTextView.text = "Attempted"
                }
                else -> holder.descriptionTextView.text = status.name
            }
        } else {
            // In V2 every status, Cancelled included, gets the duration and question line;
            // cancelled cards differ only by the strike-through, the disabled state and the
            // dimming.
            holder.tagImage.hide()
            val time = totalTime?.getTimeFromSeconds()?.let { "$it • " } ?: ""
            val questions = questionsCount ?: 0
            holder.descriptionTextView.text = "$time$questions Q’s"
        }

        // A null clickListener leaves the card with no click handler.
        holder.container.setOnClickListener(clickListener)

        // Enabling the container and its children from currentlyActive comes first; the
        // container's own disabled flag is then set only for cancelled items.
        holder.container.setViewAndChildrenEnabled(currentlyActive)
        holder.container.setDisabled(isCancelled)

        // Cancelled items are shown dimmed
        holder.container.alpha = if (isCancelled) 0.75f else 1f
    }

    /**
     * Clearing the listener stops a recycled view from triggering the click handler of the item it
     * showed before.
     */
    override fun unbind(holder: QuizPlannerViewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    /**
     * An inner class, so each holder instance is tied to its model instance.
     */
    inner class QuizPlannerViewHolder : EpoxyHolder() {
        lateinit var container: UnConstraintLayoutWithDisableSupport
        lateinit var title: TextView
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var imageView: ImageView
        lateinit var imageStackView: UaImageStack
        lateinit var moreText: TextView
        lateinit var liveDot: AppCompatImageView
        lateinit var rippleBackground: RipplePulseLayout
        lateinit var tagImage: AppCompatImageView
        lateinit var liveTagContainer: LinearLayout
        lateinit var dateContainer: View

        /**
         * Runs once per inflated card, so bind reuses these references instead of searching the
         * view tree every time.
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
            dateContainer = itemView.findViewById(R.id.planner_date_container)
        }
    }
}
