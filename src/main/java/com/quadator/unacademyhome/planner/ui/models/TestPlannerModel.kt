/*
 * Binds one test entry of a planner list onto the shared class-card layout, as an Epoxy model. The
 * caller sets the public fields, and status, title and calendar must be set before bind runs.
 * Epoxy then calls bind with a holder whose bindView has already looked up the card's views. bind
 * makes passes over status for the header colour and icon, then a goLive pass that can replace
 * that icon, then a pass for the description and tag. unbind drops the click listener.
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

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.RipplePulseLayout
import com.quadator.consumption.basestylemodule.UaImageStack
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeFromSeconds
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.setViewAndChildrenEnabled
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus
import com.quadator.unacademyhome.R

import java.util.Calendar

abstract class TestPlannerModel: EpoxyModelWithHolder<TestPlannerModel.TestPlannerViewHolder>() {
    /**
     * bind overwrites this from the container's context, so a value set by the caller is replaced
     * before any use in bind.
     */
    lateinit var context: Context
    /**
     * status, title and calendar are lateinit, so binding before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var status: PlannerItemStatus
    lateinit var title: String
    lateinit var calendar: Calendar
    var drawable: Drawable? = null
    var goLive: Boolean = false
    var imageSourceList: List<Source>? = null
    var imageLoader: ImageLoader? = null
    /**
     * When false, bind disables the container and all of its children through
     * setViewAndChildrenEnabled.
     */
    var currentlyActive = true
    var totalTime: Long? = null
    var questionsCount: Int? =null
    var totalMarks: Int? = null
    var clickListener: View.OnClickListener? = null
    /**
     * A colour int that bind uses for the header text in Missed and Upcomming, and as the tint of
     * the icon circle in Missed.
     */
    var color = 0


    override fun bind(view: TestPlannerViewHolder) {
        super.bind(view)
        context = view.container.context
        // Computed once and reused for the strike-through, the disabled state and the alpha
        // further down.
        val isCancelled = status == PlannerItemStatus.Cancelled

        // Only Missed and Upcomming take the model's color; every other status falls back to the
        // theme's colorTextOnBase.
        when(status){
            PlannerItemStatus.Missed -> {
                view.classHeader.setTextColor(color)
            }
            PlannerItemStatus.Upcomming -> {
                view.classHeader.setTextColor(color)
            }
            else -> {
                view.classHeader.setTextColor(context.getColorFromAttr(R.attr.colorTextOnBase))
            }
        }
        view.timeTextView.text = calendar.getTimeString()
        view.hourOfDay.text = calendar.getAMPMString()
        view.titleTextView.text = title
        view.hourOfDay.strikeThrough(isCancelled)
        view.timeTextView.strikeThrough(isCancelled)
        view.titleTextView.strikeThrough(isCancelled)

        // For statuses other than the four listed, the else branch leaves the icon and its
        // background as they were.
        when(status){
            PlannerItemStatus.Completed -> {
                view.imageView.background = null
                view.imageView.setDrawable(R.drawable.ic_planner_test_completed, context)
            }
            PlannerItemStatus.Missed ->{
                val drawable = AppCompatResources.getDrawable(context, R.drawable.circle)
                drawable?.let { DrawableCompat.setTint(it, color) }
                view.imageView.background = drawable
                view.imageView.setDrawable(R.drawable.ic_planner_test, context)
            }
            PlannerItemStatus.Cancelled -> {
                view.imageView.background = null
                view.imageView.setImageDrawable(null)
            }
            PlannerItemStatus.Upcomming -> {
                view.imageView.background = null
                view.imageView.setImageDrawable(null)
            }
            else -> Unit
        }

        // Runs after the status icon pass, so a live item always shows the red circle and test
        // icon whatever its status. The avatar stack is only touched when both imageLoader and
        // imageSourceList are non-null.
        if (goLive){
            imageLoader?.let { imageLoader ->
                imageSourceList?.let {
                    view.imageStackView.visibility = View.VISIBLE
                    view.imageStackView.load(it, imageLoader)
                    // Sources beyond four are counted in the overflow label, e.g. 7 sources give
                    // "+3", and 4 or fewer hide it.
                    if (it.size>4){
                        view.moreText.show()
                        view.moreText.text = "+${it.size-4}"
                    } else {
                        view.moreText.visibility = View.GONE
                    }
                }
            }
            val drawable = AppCompatResources.getDrawable(context, R.drawable.circle)
            drawable?.let {
                 DrawableCompat.setTint(it, view.container.context.resources.getColor(R.color.red))
            }
            view.imageView.background = drawable
            view.imageView.setDrawable(R.drawable.ic_planner_test, context)
            view.liveTagContainer.show()
            view.rippleBackground.startRippleAnimation()
        }
        else{
            view.liveTagContainer.hide()
            view.rippleBackground.stopRippleAnimation()
            view.imageStackView.visibility = View.GONE
            view.moreText.visibility = View.GONE
        }

        // Upcomming and Missed show the duration, question count and marks, with null values read
        // as 0. For example totalTime null, questionsCount 20 and totalMarks 80 give the formatted
        // 0 seconds, then "20 Q’s" and "80 marks". Statuses with no branch of their own show the
        // enum's name.
        when(status){
            PlannerItemStatus.Completed -> {
                view.tagImage.show()
                view.tagImage.setDrawable(R.drawable.ic_check_planner, context)
                view.descriptionTextView.text = "Attempted"
            }
            PlannerItemStatus.Upcomming, PlannerItemStatus.Missed -> {
                view.tagImage.hide()
                view.descriptionTextView.text = "${(totalTime ?: 0L).getTimeFromSeconds()} • ${questionsCount ?: 0} Q’s • ${totalMarks ?: 0} marks"
            }
            PlannerItemStatus.Cancelled -> {
                view.tagImage.show()
                view.tagImage.setDrawable(R.drawable.ic_planner_cross, context)
                view.descriptionTextView.text = "Cancelled"
            }
            else -> {
                view.tagImage.hide()
                view.descriptionTextView.text = status.name
            }
        }

        // A null clickListener clears any listener left on the container.
        view.container.setOnClickListener(clickListener)
        view.container.setViewAndChildrenEnabled(currentlyActive)
        // Cancelled items are both flagged disabled on the container and dimmed to 0.75 alpha;
        // every other status is reset to full opacity.
        view.container.setDisabled(isCancelled)
        if (isCancelled){
            view.container.alpha = .75f
        }
        else
            view.container.alpha = 1f

    }

    /**
     * Drops this model's listener so a recycled container does not fire it for another item.
     */
    override fun unbind(holder: TestPlannerViewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    /**
     * The card layout is shared with class entries, which is why the view ids used below are named
     * class_*.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.planner_class_card
    }

    /**
     * Inner, so each holder keeps a reference to its model. bindView runs when the view is
     * created, which caches the lookups so bind does not repeat findViewById.
     */
    inner class TestPlannerViewHolder: EpoxyHolder() {
        lateinit var container: UnConstraintLayoutWithDisableSupport
        lateinit var classHeader: TextView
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

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.class_container)
            classHeader = itemView.findViewById(R.id.class_header)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            titleTextView = itemView.findViewById(R.id.class_title)
            descriptionTextView = itemView.findViewById(R.id.class_description)
            imageView = itemView.findViewById(R.id.class_logo)
            imageStackView = itemView.findViewById(R.id.class_group_avatars)
            moreText = itemView.findViewById(R.id.class_group_moretext)
            rippleBackground = itemView.findViewById(R.id.class_ripple_background)
            tagImage = itemView.findViewById(R.id.class_tag_image)
            liveTagContainer = itemView.findViewById(R.id.class_live_tag_container)
        }

    }
}
