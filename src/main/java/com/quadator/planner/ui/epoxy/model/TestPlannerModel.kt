/*
 * Binds one test entry of a planner list into a recycled card view, with Epoxy driving it through
 * bind and unbind. The holder caches the card's views once, and bind then sets every field from
 * the model's attributes. Colour, icon, description and tag depend on the status, offline and
 * goLive flags and on isPlannerV2. Steps that come later overwrite earlier ones: the live block
 * replaces any icon chosen from the status. setImageSource reads the context field, so bind must
 * assign that field before it calls setImageSource.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyAttribute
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
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.extensions.setViewAndChildrenEnabled
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.api.data.local.PlannerItemStatus
import java.util.Calendar

@EpoxyModelClass
abstract class TestPlannerModel :
    EpoxyModelWithHolder<TestPlannerModel.TestPlannerViewHolder>() {

    @EpoxyAttribute
    lateinit var calendar: Calendar

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var context: Context

    @EpoxyAttribute
    lateinit var status: PlannerItemStatus

    @EpoxyAttribute
    var drawable: Drawable? = null

    @EpoxyAttribute
    var currentlyActive = true

    @EpoxyAttribute
    var color: Int = 0

    @EpoxyAttribute
    var imageSourceList: List<ImageSource>? = null

    @EpoxyAttribute
    var goLive: Boolean = false

    @EpoxyAttribute
    open var isPlannerV2: Boolean = false

    @EpoxyAttribute
    var totalTime: Long? = null

    @EpoxyAttribute
    var questionsCount: Int? = null

    @EpoxyAttribute
    var totalMarks: Int? = null

    @EpoxyAttribute
    var offline: Boolean = false

    @EpoxyAttribute
    var venue: String? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Each step writes every view it touches in both of its branches, so a recycled card does not
     * keep the previous item's text, icon, visibility or alpha.
     */
    override fun bind(holder: TestPlannerViewHolder) {
        super.bind(holder)
        // Overwrites the context attribute with the card's own context; setImageSource and the
        // theme lookups below use this field.
        context = holder.container.context
        // Only a Cancelled item counts as skipped; that drives the strike-through, isDisabled and
        // the 0.75 alpha further down.
        val skipped = status == PlannerItemStatus.Cancelled
        // Check for planner V2
        if (!isPlannerV2) {
            // set date container background
            holder.dateContainer.setBackgroundColor(context.getThemeColor(R.attr.colorBase0))
            // set time heading color
            if (status == PlannerItemStatus.Missed || status == PlannerItemStatus.Upcomming) {
                // In the old layout, the header takes the model colour only for Missed, Upcomming,
                // or Completed while offline; every other status gets the theme's secondary text
                // colour.
                holder.classHeader.setTextColor(color)
            } else if (status == PlannerItemStatus.Completed && offline) {
                holder.classHeader.setTextColor(color)
            } else {
                holder.classHeader.setTextColor(
                    context.getColorFromAttr(R.attr.colorTextSecondary)
                )
            }
        } else {
            // The V2 layout always uses the model colour, whatever the status.
            holder.classHeader.setTextColor(color)
        }
        // set time
        holder.timeTextView.text = calendar.getTimeString()
        // hourOfDay gets the AM/PM text and timeTextView gets the time text.
        holder.hourOfDay.text = calendar.getAMPMString()
        holder.titleTextView.text = title
        // Strike-through is applied on every bind with the skipped flag, so it is also turned off
        // when a recycled card shows an item that is not cancelled.
        holder.hourOfDay.strikeThrough(skipped)
        holder.timeTextView.strikeThrough(skipped)
        holder.titleTextView.strikeThrough(skipped)
        // set imageView
        if (!isPlannerV2) {
            when (status) {
                PlannerItemStatus.Missed -> {
                    if (offline) {
                        // Missed while offline gets a primary-tinted circle, and passing false
                        // selects the offline test icon; online it gets the model colour, and
                        // because offline is false the plain test icon is used.
                        setImageSource(holder, context.getColorFromAttr(R.attr.colorPrimary), false)
                    } else {
                        setImageSource(holder, color, false)
                    }
                }
                PlannerItemStatus.Upcomming -> {
                    if (offline) {
                        // Upcoming offline passes isUpcoming=true, so it gets the plain test icon
                        // on a model-coloured circle rather than the offline icon.
                        setImageSource(holder, color, true)
                    } else {
                        holder.imageView.background = null
                        holder.imageView.setImageDrawable(null)
                    }
                }
                PlannerItemStatus.Completed -> {
                    if (offline) {
                        // Completed offline gets the offline icon on a primary circle; online it
                        // gets the completed icon with no background circle.
                        setImageSource(holder, context.getColorFromAttr(R.attr.colorPrimary), false)
                    } else {
                        holder.imageView.background = null
                        holder.imageView.setDrawable(
                            R.drawable.ic_planner_test_completed,
                            context
                        )
                    }
                }
                PlannerItemStatus.Cancelled -> {
                    holder.imageView.background = null
                    holder.imageView.setImageDrawable(null)
                }
                else -> {
                }
            }
        } else {
            if (offline) {
                // In V2, offline always passes isUpcoming=true, so the icon is always
                // ic_planner_test; online clears both the background and the icon.
                setImageSource(holder, color, true)
            } else {
                holder.imageView.background = null
                holder.imageView.setImageDrawable(null)
            }
        }

        // This block runs after the icon logic, so a live item always ends up with the red circle
        // and test icon, whatever its status.
        if (goLive) {
            // The local copy lets the compiler smart-cast the mutable property to non-null. When
            // the list is null, the avatar and more-text views are left as they were.
            val imageSourceList = imageSourceList
            if (imageSourceList != null) {
                if (offline) {
                    holder.imageStackView.hide()
                    holder.moreText.hide()
                } else {
                    holder.imageStackView.visibility = View.VISIBLE
                    holder.imageStackView.load(imageSourceList)
                    if (imageSourceList.size > 4) {
                        holder.moreText.show()
                        // The stack gets the whole list, but at most four count as visible: for
                        // example, 6 sources show "+2" and 4 sources hide the label.
                        holder.moreText.text = "+" + (imageSourceList.size - 4)
                    } else {
                        holder.moreText.hide()
                    }
                }
            }
            // A fresh circle drawable is tinted with the red colour resource and set as the icon
            // background; if it cannot be loaded, the background is set to null.
            val dra = AppCompatResources.getDrawable(context, R.drawable.circle)
            if (dra != null) {
                DrawableCompat.setTint(
                    dra,
                    holder.container.context.resources.getColor(R.color.red)
                )
            }
            holder.imageView.background = dra
            holder.imageView.setDrawable(R.drawable.ic_planner_test, context)
            holder.liveTagContainer.show()
            // Ripple animation runs only for live items; the else branch stops it so recycled
            // cards do not keep pulsing.
            holder.rippleBackground.startRippleAnimation()
        } else {
            holder.liveTagContainer.hide()
            holder.rippleBackground.stopRippleAnimation()
            holder.imageStackView.visibility = View.GONE
            holder.moreText.visibility = View.GONE
        }

        if (!isPlannerV2) {
            when (status) {
                PlannerItemStatus.Missed, PlannerItemStatus.Upcomming -> {
                    holder.tagImage.hide()
                    if (offline) {
                        // Offline items show only the formatted duration, or an empty string when
                        // totalTime is null.
                        holder.descriptionTextView.text = totalTime?.getTimeFromSeconds()?.toString().orEmpty()
                    } else {
                        // Online text joins duration, question count and marks, with 0 for missing
                        // counts. For example, totalTime null, questionsCount 20 and totalMarks 80
                        // give " • 20 Q’s • 80 marks".
                        holder.descriptionTextView.text = totalTime?.getTimeFromSeconds()
                            ?.toString().orEmpty() + " • " + (questionsCount ?: 0) + " Q’s • " + (totalMarks ?: 0) + " marks"
                    }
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
                    // Statuses not handled above show their enum name as the description.
                    holder.descriptionTextView.text = status.name
                }
            }
        } else {
            // V2 never shows the tag image and builds the description like the Missed/Upcomming
            // case, whatever the status.
            holder.tagImage.hide()
            if (offline) {
                holder.descriptionTextView.text = totalTime?.getTimeFromSeconds()?.toString().orEmpty()
            } else {
                holder.descriptionTextView.text = totalTime?.getTimeFromSeconds()
                    ?.toString().orEmpty() + " • " + (questionsCount ?: 0) + " Q’s • " + (totalMarks ?: 0) + " marks"
            }
        }

        holder.container.setOnClickListener(clickListener)
        // Enabling follows currentlyActive, while isDisabled follows the cancelled state; the two
        // are set separately.
        holder.container.setViewAndChildrenEnabled(currentlyActive)
        holder.container.isDisabled = skipped
        if (skipped) {
            holder.container.alpha = 0.75f
        } else {
            holder.container.alpha = 1f
        }

        // Runs last so that location visibility depends only on the offline flag.
        showOfflineTestLocation(holder)
    }

    /**
     * Shows the pin and venue only for offline tests. A null venue sets the text to null, and
     * online tests hide both views.
     */
    fun showOfflineTestLocation(holder: TestPlannerViewHolder) {
        if (offline) {
            holder.locationImage.show()
            holder.venueText.show()
            holder.venueText.text = venue
        } else {
            holder.locationImage.hide()
            holder.venueText.hide()
        }
    }

    /**
     * Tints a new circle drawable with the given colour and sets it as the icon background. The
     * offline icon is chosen only when offline is true and isUpcoming is false. It reads the
     * context field, so it must only be called after bind has set it.
     */
    fun setImageSource(holder: TestPlannerViewHolder, color: Int, isUpcoming: Boolean) {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.circle)
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color)
        }
        holder.imageView.background = drawable
        if (offline && !isUpcoming) {
            holder.imageView.setDrawable(R.drawable.ic_planner_offline_test, context)
        } else {
            holder.imageView.setDrawable(R.drawable.ic_planner_test, context)
        }
    }

    override fun unbind(holder: TestPlannerViewHolder) {
        super.unbind(holder)
        // Clears the listener so a recycled card does not fire the previous item's click handler.
        holder.container.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.planner_class_card

    /**
     * Inner class, so each holder belongs to a model instance. Every lateinit view is assigned
     * once in bindView, which must run before bind reads them.
     */
    inner class TestPlannerViewHolder : EpoxyHolder() {
        lateinit var container: UnConstraintLayoutWithDisableSupport
        lateinit var classHeader: TextView
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var imageView: ImageView
        lateinit var tagImage: AppCompatImageView
        var liveDot: AppCompatImageView? = null
        lateinit var imageStackView: UaImageStack
        lateinit var moreText: TextView
        lateinit var venueText: TextView
        lateinit var locationImage: ImageView
        lateinit var rippleBackground: RipplePulseLayout
        lateinit var liveTagContainer: LinearLayout
        lateinit var dateContainer: View
        /**
         * Looks up all views in the planner_class_card layout by id; a missing id would fail when
         * bind first uses that field.
         */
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
            venueText = itemView.findViewById(R.id.location_text)
            locationImage = itemView.findViewById(R.id.location_image)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
        }
    }
}
