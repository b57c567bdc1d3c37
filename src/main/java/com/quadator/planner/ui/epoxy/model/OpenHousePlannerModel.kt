/*
 * Renders one planner open-house card as an Epoxy model whose caller-set fields (time, title,
 * educators, state, attendance, listener) are read in bind and pushed into the views cached by
 * OpenHouseViewHolder. bind fills the time, title, state-dependent tag and description, and the
 * "by" line with an inline icon, then hands off to renderEducators for the avatar row.
 * renderEducators hides every avatar view before showing one or two through renderEducator, so
 * recycled rows start clean. unbind detaches the click listener that bind attached. calendar and
 * educators are lateinit and must be set before bind runs.
 */
package com.quadator.planner.ui.epoxy.model

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.setDynamicDimens
import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import com.quadator.core.util.getName
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.planner.R
import com.quadator.planner.databinding.PlannerOpenHouseCardBinding

import java.util.Calendar

@EpoxyModelClass(layout = R.layout.planner_open_house_card)
abstract class OpenHousePlannerModel :
    EpoxyModelWithHolder<OpenHousePlannerModel.OpenHouseViewHolder>() {
    /**
     * Must be assigned before bind, which formats both the time text and the AM/PM label from it.
     */
    lateinit var calendar: Calendar
    var title: String? = null
    lateinit var educators: List<Educator>
    /**
     * Compared against the mode values of CREATED, LIVE and ENDED; each picks a different icon,
     * tag visibility and description.
     */
    var state = OpenHouseState.CREATED.mode
    var attendance = 0
    var clickListener: View.OnClickListener? = null
    open var isPlannerV2 = false
    override fun bind(holder: OpenHouseViewHolder) {
        super.bind(holder)
        // The date background is painted only outside planner V2, so the V2 layout keeps whatever
        // background it already has.
        if(!isPlannerV2) {
            holder.dateContainer.setBackgroundColor(
                holder.dateContainer.context.getThemeColor(
                    R.attr.colorBase0
                )
            )
        }
        holder.timeTextView.text = calendar.getTimeString()
        holder.hourOfDay.text = calendar.getAMPMString()
        holder.binding.sessionContainer.setOnClickListener(clickListener)
        holder.binding.title.text = title
        var drawableOpenHouse: Drawable? = null
        val context = holder.binding.educatorText.context
        // Any state other than the three handled ones leaves drawableOpenHouse null, so no icon is
        // placed in the "by" line.
        if (state == OpenHouseState.CREATED.mode) {
            drawableOpenHouse = ContextCompat.getDrawable(context, R.drawable.ic_open_house)
            holder.binding.liveTag.hide()
            holder.binding.description.hide()
        } else if (state == OpenHouseState.LIVE.mode) {
            drawableOpenHouse = ContextCompat.getDrawable(context, R.drawable.ic_open_house)
            holder.binding.liveTag.show()
            holder.binding.description.show()
            // The joined count shows only from five learners up; with attendance 3 the description
            // is visible but empty.
            holder.binding.description.text = if (attendance >= 5) {
                "+${"learner".pluralize(attendance)} joined"
            } else ""
        } else if (state == OpenHouseState.ENDED.mode) {
            drawableOpenHouse =
                ContextCompat.getDrawable(context, R.drawable.tag_open_house_past)
            holder.binding.liveTag.hide()
            holder.binding.description.show()
            // For example, attendance 12 gives "Room ended • 12 joined" and attendance 0 gives
            // just "Room ended".
            holder.binding.description.text =
                "Room ended" + (if (attendance > 0) " • $attendance joined" else "")
        }
        if (drawableOpenHouse != null) {
            // Fixes the icon at 76 by 16 dp, because an ImageSpan draws its drawable using the
            // drawable's bounds.
            drawableOpenHouse.setBounds(0,
                0,
                context.dpToPx(76f),
                context.dpToPx(16f))
        }
        val educatorTitle =
            educators.joinToString { getName(it.firstName, it.lastName) }
        // Cleared first so a recycled view does not keep the previous row's educator line when
        // this list is empty.
        holder.binding.educatorText.text = null
        if (educatorTitle.isNotEmpty()) {
            // The first of the two leading spaces is a slot that the ImageSpan over range 0 to 1
            // replaces with the icon, and the second separates the icon from "by".
            val span = SpannableString("  by $educatorTitle")
            if (drawableOpenHouse != null) {
                span.setSpan(ImageSpan(
                    drawableOpenHouse),
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            holder.binding.educatorText.text = span
        }
        renderEducators(holder.binding)
    }

    /**
     * Chooses live or normal avatar views by state; one educator gets a 40 dp avatar and two or
     * more get 32 dp avatars plus an overflow count.
     */
    fun renderEducators(binding: PlannerOpenHouseCardBinding) {
        // Every avatar view is hidden first, so with an empty list all stay hidden and switching
        // between live and normal never leaves the other set visible.
        hideAllEducatorViews(binding)
        val size = educators.size
        if (size == 1) {
            if (state == OpenHouseState.LIVE.mode) {
                binding.educator1Live.setDynamicDimens(40f, 40f)
                binding.educator1.setDynamicDimens(32f, 32f)
                renderEducator(binding.educator1Live, educators.firstOrNull()?.avatar, true)
            } else {
                binding.educator1.setDynamicDimens(40f, 40f)
                renderEducator(binding.educator1, educators.firstOrNull()?.avatar, false)
            }
        } else if (size > 1) {
            if (state == OpenHouseState.LIVE.mode) {
                binding.educator1Live.setDynamicDimens(32f, 32f)
                renderEducator(binding.educator1Live, educators.firstOrNull()?.avatar, true)
                // Indexing the second element is reached only when size is above 1.
                renderEducator(binding.educator2Live, educators[1].avatar, true)
            } else {
                binding.educator1.setDynamicDimens(32f, 32f)
                renderEducator(binding.educator1, educators.firstOrNull()?.avatar, false)
                renderEducator(binding.educator2, educators[1].avatar, false)
            }
            if (size > 2) {
                binding.educatorCount.show()
                // Counts the educators beyond the two shown, so five educators give "+3".
                binding.educatorCount.text = "+" + (educators.size - 2)
            }

        }
    }

    fun renderEducator(imageView: ImageView, url: String?, isLive: Boolean) {
        imageView.show()
        // Live avatars are cropped to a circle; the others get no corner radius. Both use the same
        // placeholder while the URL loads or when it is null.
        val imageSource = ImageSource.UrlSource(
            url = url,
            placeHolderDrawable = R.drawable.circle_colorbase1,
            cornerRadius = if (isLive) CornerRadius.RADIUS_50_PERCENT else null,
        )
        imageView.setImageSource(imageSource)
    }

    fun hideAllEducatorViews(binding: PlannerOpenHouseCardBinding) {
        binding.apply {
            educator1.hide()
            educator1Live.hide()
            educator2.hide()
            educator2Live.hide()
            educatorCount.hide()
        }
    }

    /**
     * Looks up the date views by id and also binds the generated binding to the same item view.
     */
    inner class OpenHouseViewHolder : EpoxyHolder() {
        lateinit var binding: PlannerOpenHouseCardBinding
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var dateContainer: View
        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
            binding = PlannerOpenHouseCardBinding.bind(itemView)
        }
    }

    /**
     * Clears the listener so a recycled view does not trigger this model's action.
     */
    override fun unbind(holder: OpenHouseViewHolder) {
        super.unbind(holder)
        holder.binding.sessionContainer.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.planner_open_house_card
    }
}
