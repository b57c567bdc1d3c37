/*
 * Renders a profile card with a four-week streak calendar, a daily-goal subtitle, current and
 * longest streak counts, and an optional rotating credits banner. Holder.bindView runs once per
 * inflated view and gathers the generated binding's views into ordered lists. bind then walks the
 * DailyStreakUI lists by index into those holder lists, so each UI list must fit the holder list
 * it is paired with. Weekday headers get their layout colours back at the start of every bind,
 * before week 4 re-highlights today, so a recycled view never keeps an old highlight.
 */
package com.quadator.profile.epoxy.models

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.core.util.orFalse
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.profile.R
import com.quadator.profile.customviews.StreakView
import com.quadator.profile.databinding.ProfileLayoutStreakBinding
import com.quadator.profile.data.local.DailyStreakUI

@EpoxyModelClass
abstract class ProfileStreakModel : EpoxyModelWithHolder<ProfileStreakModel.Holder>() {
    /**
     * Column headers in Sunday-first order, one per entry of streakWeekList; bind indexes this
     * list with streakWeekList's indices, so both need seven entries.
     */
    private val weekArr = listOf("S", "M", "T", "W", "T", "F", "S")

    @EpoxyAttribute
    lateinit var dailyStreak: DailyStreakUI

    @EpoxyAttribute
    var showCreditsAnimation: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        super.bind(holder)

        // The loop runs over the holder's four title views and reads dailyStreak.weekTitleList at
        // the same index, so that list needs at least four entries or the read throws.
        for ((index, week) in holder.weekTitleList.withIndex()) {
            week.text = dailyStreak.weekTitleList[index]
        }
        // The question goal is shown only when the first week-1 cell has showQuestions set; an
        // empty week1List yields null, which orFalse turns into false.
        val threshold: String = if (dailyStreak.week1List.firstOrNull()?.showQuestions.orFalse()) {
            "• ${dailyStreak.questionThreshold} questions"
        } else {
            ""
        }

        // trim drops the trailing space left when the question part is empty: threshold 15 gives
        // "Daily goal: 15 mins", and with 10 questions it gives "Daily goal: 15 mins • 10
        // questions". A null threshold prints 0.
        holder.binding.subtitle.text =
            "Daily goal: ${dailyStreak.threshold.orZero()} mins $threshold".trim()

        holder.binding.currentStreakSubtitle.text = getStreakString(dailyStreak.currentStreak)
        holder.binding.longestStreakSubtitle.text = getStreakString(dailyStreak.longestStreak)

        // Text and colour are reset on every bind because the view may be recycled from a bind
        // that highlighted a different day.
        for ((index, streakWeekText) in holder.streakWeekList.withIndex()) {
            streakWeekText.text = weekArr[index]
            streakWeekText.setTextColor(holder.streakWeekDefaultColors[index])
        }

        // The UI list drives the index, so a week list with more than seven entries would run past
        // the seven cells.
        for ((index, modified) in dailyStreak.week1List.withIndex()) {
            holder.streakListWeek1[index].setUp(modified)
        }
        for ((index, modified) in dailyStreak.week2List.withIndex()) {
            holder.streakListWeek2[index].setUp(modified)
        }
        for ((index, modified) in dailyStreak.week3List.withIndex()) {
            holder.streakListWeek3[index].setUp(modified)
        }
        for ((index, modified) in dailyStreak.week4List.withIndex()) {
            holder.streakListWeek4[index].setUp(modified)
            // Only week 4 highlights a weekday header: the header in the same column as today's
            // cell gets the primary text colour. The colour is set only when isToday is true; the
            // other headers keep the layout colour restored above.
            if (modified.isToday) {
                holder.streakWeekList[index].setTextColor(
                    holder.binding.root.context.getThemeColor(R.attr.colorTextPrimary)
                )
            }
        }

        val context: Context = holder.context
        if (showCreditsAnimation) {
            holder.binding.flippingTvCredits.setFlippingTimeInterval(FLIPPING_ANIMATION_TIME)
            holder.binding.flippingTvCredits.setTextList(CREDITS_FLIPPING_TEXT)
            // Available width is the screen width minus the 74 dp side space in pixels; for
            // example, 1080 px minus 222 px leaves 858 px.
            val widthLimit = (context.resources.displayMetrics.widthPixels -
                    CommonUtils.dpToPix(CREDITS_TEXT_CONTENT_SIDE_SPACE_DP))
            // Measure the first credits line to centre the logo and text within the available width
            val textLayout = TextView(context)
            textLayout.setTextAppearance(context, R.style.TextAppearance_Small12_Bold)
            textLayout.text = CREDITS_FLIPPING_TEXT[0]
            // AT_MOST caps the measured width at widthLimit, so long text wraps rather than
            // widening; the height spec of 0 is UNSPECIFIED.
            textLayout.measure(
                View.MeasureSpec.makeMeasureSpec(widthLimit, View.MeasureSpec.AT_MOST), 0
            )
            val textWidth = textLayout.measuredWidth
            // Half the leftover width becomes the logo's start margin: limit 858 and text 600 give
            // 129; text that fills the limit gives 0.
            val starMarginValue = if (textWidth < widthLimit) {
                (widthLimit - textWidth) / 2
            } else {
                0
            }
            (holder.binding.imgCreditsLogo.layoutParams as LinearLayout.LayoutParams)
                .marginStart = starMarginValue
            // The banner is shown or hidden on every bind so a recycled view matches the current
            // showCreditsAnimation value.
            holder.binding.vgCreditsAnimation.show()
        } else {
            holder.binding.vgCreditsAnimation.hide()
        }
    }

    /**
     * Only exactly 1 uses the singular: 1 gives "1 day", while 0 and 5 give "0 days" and "5 days".
     */
    fun getStreakString(value: Int): String {
        return if (value == 1) "$value day" else "$value days"
    }

    /**
     * Holds the views of one inflated layout; the order of each list fixes which calendar row and
     * column a UI entry fills.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: ProfileLayoutStreakBinding
        lateinit var weekTitleList: List<AppCompatTextView>
        lateinit var streakListWeek1: List<StreakView>
        lateinit var streakListWeek2: List<StreakView>
        lateinit var streakListWeek3: List<StreakView>
        lateinit var streakListWeek4: List<StreakView>
        lateinit var streakWeekList: List<AppCompatTextView>
        lateinit var streakWeekDefaultColors: List<ColorStateList>
        lateinit var context: Context

        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ProfileLayoutStreakBinding.bind(itemView)
            weekTitleList = listOf(
                binding.week1,
                binding.week2,
                binding.week3,
                binding.week4
            )

            streakListWeek1 = listOf(
                binding.streakView,
                binding.streakView2,
                binding.streakView3,
                binding.streakView4,
                binding.streakView5,
                binding.streakView6,
                binding.streakView7
            )

            streakListWeek2 = listOf(
                binding.streakView8,
                binding.streakView9,
                binding.streakView10,
                binding.streakView11,
                binding.streakView12,
                binding.streakView13,
                binding.streakView14
            )
            streakListWeek3 = listOf(
                binding.streakView15,
                binding.streakView16,
                binding.streakView17,
                binding.streakView18,
                binding.streakView19,
                binding.streakView20,
                binding.streakView21
            )
            // Week 4 uses streakView29 to streakView35, not 22 to 28; list order alone maps them
            // to Sunday through Saturday.
            streakListWeek4 = listOf(
                binding.streakView29,
                binding.streakView30,
                binding.streakView31,
                binding.streakView32,
                binding.streakView33,
                binding.streakView34,
                binding.streakView35
            )

            streakWeekList = listOf(
                binding.sunday,
                binding.monday,
                binding.tueday,
                binding.wednesday,
                binding.thrusday,
                binding.friday,
                binding.saturday
            )
            // Captured in bindView, before any bind recolours a header, so these are the layout's
            // own colours and bind uses them for its reset.
            streakWeekDefaultColors = streakWeekList.map { it.textColors }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.profile_layout_streak
    }

    /**
     * Always takes two spans whatever totalSpanCount is; in a two-span grid that is the full row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    companion object {
        private const val CREDITS_TEXT_CONTENT_SIDE_SPACE_DP = 74f
        private const val FLIPPING_ANIMATION_TIME = 3000L
        /**
         * Only the first entry is measured when the logo margin is set, so a longer second line is
         * not used for centring.
         */
        private val CREDITS_FLIPPING_TEXT = listOf(
            "Make streak and get 10 " +
                    "credits everyday",
            "Extra 100 credits as weekly " +
                    "bonus with streak"
        )
    }
}
