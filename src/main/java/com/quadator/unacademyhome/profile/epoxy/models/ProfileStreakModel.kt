/*
 * Renders a daily-streak card from a DailyStreakUI: four week titles, the daily goal, current and
 * longest streak counts, a row of weekday letters and four rows of seven StreakViews.
 * Holder.bindView runs first, once per inflated view; it looks up the views, groups them into
 * lists and saves the letters' starting colors. bind then walks those lists by index, pairing each
 * data entry with the view at the same position.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.StreakView
import com.quadator.unacademyhome.databinding.ProfileLayoutStreakBinding
import com.quadator.unacademyhome.profile.DailyStreakUI

@EpoxyModelClass
abstract class ProfileStreakModel : EpoxyModelWithHolder<ProfileStreakModel.Holder>() {

    /**
     * Read throughout bind, so it must be assigned before the model is bound; its weekTitleList
     * needs at least four entries because all four title views index into it.
     */
    @EpoxyAttribute
    lateinit var dailyStreak: DailyStreakUI

    /**
     * Weekday letters, Sunday first, in the same order as Holder.streakWeekList, so index i labels
     * column i of every streak row.
     */
    private val weekArr = listOf("S", "M", "T", "W", "T", "F", "S")

    override fun getDefaultLayout(): Int {
        return R.layout.profile_layout_streak
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.weekTitleList.forEachIndexed { ind, view ->
            view.text = dailyStreak.weekTitleList[ind]
        }
        // threshold is divided by 60 with integer division, so 1800 shows "30 mins" and 90 shows
        // "1 mins".
        holder.binding.subtitle.text = "Daily goal • Watch ${dailyStreak.threshold / 60} mins"
        holder.binding.currentStreakSubtitle.text = getStreakString(dailyStreak.currentStreak)
        holder.binding.longestStreakSubtitle.text = getStreakString(dailyStreak.longestStreak)

        // Every letter gets its saved default color back first, because a recycled holder may
        // still show a highlight from an earlier bind.
        holder.streakWeekList.forEachIndexed { ind, view ->
            view.text = weekArr[ind]
            view.setTextColor(holder.streakWeekDefaultColors[ind])
        }

        // The data index picks the view within the row, so a week list with more than seven items
        // throws IndexOutOfBoundsException.
        dailyStreak.week1List.forEachIndexed { ind, item ->
            holder.streakListWeek1[ind].setUp(item)
        }

        dailyStreak.week2List.forEachIndexed { ind, item ->
            holder.streakListWeek2[ind].setUp(item)
        }

        dailyStreak.week3List.forEachIndexed { ind, item ->
            holder.streakListWeek3[ind].setUp(item)
        }

        dailyStreak.week4List.forEachIndexed { ind, item ->
            holder.streakListWeek4[ind].setUp(item)
            // Only the fourth row marks today: the weekday letter in the same column takes the
            // theme's colorTextPrimary.
            if (item.isToday) {
                holder.streakWeekList[ind].setTextColor(
                    holder.binding.root.context.getThemeColor(
                        R.attr.colorTextPrimary
                    )
                )
            }
        }

    }

    /**
     * 1 gives "1 day", while 0 and 5 give "0 days" and "5 days".
     */
    fun getStreakString(streakDay: Int): String = "$streakDay ${if (streakDay == 1) "day" else "days"}"

    /**
     * Always takes two spans, whatever the grid's total span count or the item's position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    class Holder : EpoxyHolder() {

        lateinit var binding: ProfileLayoutStreakBinding
        lateinit var weekTitleList: List<AppCompatTextView>
        lateinit var streakListWeek1: List<StreakView>
        lateinit var streakListWeek2: List<StreakView>
        lateinit var streakListWeek3: List<StreakView>
        lateinit var streakListWeek4: List<StreakView>
        lateinit var streakWeekList: List<AppCompatTextView>
        lateinit var streakWeekDefaultColors: List<ColorStateList>

        /**
         * The view lookups, and the startDay and endDay calls on each row's first and last view,
         * happen here once per holder rather than on every bind.
         */
        override fun bindView(itemView: View) {
            binding = ProfileLayoutStreakBinding.bind(itemView)
            weekTitleList = listOf(
                binding.week1,
                binding.week2,
                binding.week3,
                binding.week4
            )
            streakListWeek1 = listOf(
                binding.streakView.apply { startDay() },
                binding.streakView2,
                binding.streakView3,
                binding.streakView4,
                binding.streakView5,
                binding.streakView6,
                binding.streakView7.apply { endDay() },
            )
            streakListWeek2 = listOf(
                binding.streakView8.apply { startDay() },
                binding.streakView9,
                binding.streakView10,
                binding.streakView11,
                binding.streakView12,
                binding.streakView13,
                binding.streakView14.apply { endDay() },
            )
            streakListWeek3 = listOf(
                binding.streakView15.apply { startDay() },
                binding.streakView16,
                binding.streakView17,
                binding.streakView18,
                binding.streakView19,
                binding.streakView20,
                binding.streakView21.apply { endDay() },
            )
            streakListWeek4 = listOf(
                binding.streakView29.apply { startDay() },
                binding.streakView30,
                binding.streakView31,
                binding.streakView32,
                binding.streakView33,
                binding.streakView34,
                binding.streakView35.apply { endDay() },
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
            // Captured before any bind changes colors, which lets bind restore the unhighlighted
            // state.
            streakWeekDefaultColors = streakWeekList.map { it.textColors }
        }
    }

}
