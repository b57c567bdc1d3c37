/*
 * Renders a greeting card in an Epoxy list. The owning controller sets the attributes,
 * getDefaultLayout picks one of two card layouts from isNewPlannerV2, and bind writes the
 * attributes into the views the holder looked up. The same flag decides in bind whether the date
 * badge is filled or hidden, so it has to agree with the layout chosen for that model. The
 * greeting text picks the background illustration as well as forming the title, and color tints
 * both the title and the subtitle.
 */
package com.quadator.planner.ui.epoxy.model

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UaDate
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.planner.R
import java.util.Calendar

@EpoxyModelClass
internal abstract class GreetingsPlannerModel : EpoxyModelWithHolder<GreetingsPlannerModel.GreetingsPlannerViewHolder>() {

    /**
     * Picks both the inflated layout and whether bind fills the date badge.
     */
    @EpoxyAttribute
    open var isNewPlannerV2 = false

    /**
     * Read only when isNewPlannerV2 is true, so it may stay unset otherwise; reading it while
     * unset throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var calendar: Calendar

    @EpoxyAttribute
    lateinit var greetingsText: String

    /**
     * Parsed with Color.parseColor on every bind, for example "#RRGGBB"; a string it cannot parse
     * throws IllegalArgumentException.
     */
    @EpoxyAttribute
    lateinit var color: String

    @EpoxyAttribute
    lateinit var userName: String

    @EpoxyAttribute
    var eventCount = 0

    override fun bind(holder: GreetingsPlannerViewHolder) {
        super.bind(holder)
        if (isNewPlannerV2) {
            holder.flDate?.run {
                visibility = View.VISIBLE
                holder.uaDate?.run {
                    // DateUtils judges today by the device clock and time zone, and the result
                    // chooses both the badge background and the day text color.
                    val isToday = DateUtils.isToday(this@GreetingsPlannerModel.calendar.timeInMillis)
                    val context = context
                    // The qualified this is needed because inside the run block the bare name
                    // calendar is UaDate's own property, which is the one being assigned.
                    calendar = this@GreetingsPlannerModel.calendar
                    dateBgDrawableRes = if (isToday) R.drawable.bg_date_today else R.drawable.bg_date_yesterday
                    dateDayTextColor = (
                        if (isToday) getThemeColor(
                            context,
                            R.attr.colorBase0
                        ) else getThemeColor(
                            context,
                            R.attr.colorTextPrimary
                        )
                    )
                }
            }
        } else {
            // Safe call, because findViewById gives null when the inflated layout has no fl_date
            // view.
            holder.flDate?.visibility = View.GONE
        }
        when {
            // Matching ignores case, so "GOOD MORNING" also gets the morning art; any other text
            // falls through to the evening illustration.
            greetingsText.equals("Good morning", true) -> {
                holder.bgImageView.setDrawable(
                    R.drawable.card_illo_good_morning,
                    holder.bgImageView.context
                )
            }
            greetingsText.equals("Good afternoon", true) -> {
                holder.bgImageView.setDrawable(
                    R.drawable.card_illo_good_afternoon,
                    holder.bgImageView.context
                )
            }
            else -> {
                holder.bgImageView.setDrawable(
                    R.drawable.card_illo_good_evening,
                    holder.bgImageView.context
                )
            }
        }
        holder.titleTextView.run {
            setTextColor(Color.parseColor(color))
            // For example, "Good afternoon" with userName X gives "Good afternoon, X".
            text = greetingsText + ", " + userName
        }

        holder.subTitleTextView.run {
            visibility = View.VISIBLE
            // Only a count of exactly one uses the singular: 1 gives "You have 1 event today", 0
            // gives "You have 0 events today".
            text =
                if (eventCount == 1) "You have $eventCount event today" else "You have $eventCount events today"
            setTextColor(Color.parseColor(color))
        }
    }

    override fun getDefaultLayout(): Int {
        return if (isNewPlannerV2) R.layout.new_planner_bgimg_card else R.layout.planner_bgimg_card
    }

    internal inner class GreetingsPlannerViewHolder : EpoxyHolder() {

        lateinit var bgImageView: AppCompatImageView
        lateinit var titleTextView: AppCompatTextView
        lateinit var subTitleTextView: AppCompatTextView
        /**
         * Nullable with private setters: findViewById returns null when the layout lacks these
         * ids, and only bindView assigns them.
         */
        var uaDate: UaDate? = null
            private set
        var flDate: FrameLayout? = null
            private set

        override fun bindView(itemView: View) {
            bgImageView = itemView.findViewById(R.id.tv_plannerBgImage_bgImage)
            titleTextView = itemView.findViewById(R.id.tv_plannerBgImage_title)
            subTitleTextView = itemView.findViewById(R.id.tv_plannerBgImage_sub)
            uaDate = itemView.findViewById(R.id.uaDate_date_planner)
            flDate = itemView.findViewById(R.id.fl_date)
        }
    }
}
