/*
 * Renders one weekly-competition card as an Epoxy model. bind sets the title, draws a seven-slot
 * week strip, and picks a duration line: hours left on Saturday, next week's range on Sunday with
 * no scoreboard, the competition's range otherwise. It then rebuilds up to five score rows, wires
 * the card click and starts the header animation. bindDays and populateScorecard each draw one
 * part through the holder's binding and read the model's fields, so groupScoreboardInfo and
 * userUid must be set before Epoxy calls bind.
 */
package com.quadator.groups.epoxy.models

import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.core.util.pluralize
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemWeeklyCompetitionBinding
import com.quadator.groups.model.GroupInfo
import com.quadator.groups.model.GroupMember
import com.quadator.groups.ui.custom.MemberScoreItemView
import com.quadator.groups.utils.getMonthRangeForDate
import java.util.Calendar

abstract class WeeklyCompetitionModel :
    EpoxyModelWithHolder<WeeklyCompetitionModel.WeeklyCompetitionHolder>() {
    override fun getDefaultLayout(): Int = R.layout.item_weekly_competition

    /**
     * Being lateinit, reading it before assignment throws; whether its scoreboard is present
     * decides both the ranking list and the Sunday date range.
     */
    lateinit var groupScoreboardInfo: GroupInfo
    var userUid: String? = null
    var onScoreboardClick: (() -> Unit?)? = null

    override fun bind(holder: WeeklyCompetitionHolder) {
        holder.binding.compTitle.text = groupScoreboardInfo.competitionName
        // Day and hour come from the device clock, not from the competition dates; Calendar
        // numbers days from SUNDAY = 1 to SATURDAY = 7, which bindDays uses as a slot count.
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_WEEK)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        bindDays(holder.binding, day, hour)

        val isLeaderboardAvailable = groupScoreboardInfo.scoreboard != null
        val isTodayLast = day == Calendar.SUNDAY
        val isLeaderboardMissed = !isLeaderboardAvailable && isTodayLast

        holder.binding.compDuration.text = when {
            // Saturday counts remaining hours instead of showing dates: at 15:00 the line gets 24
            // - 15 = 9 hours.
            day == Calendar.SATURDAY -> {
                var localHour = hour
                if (localHour <= 1) localHour = 1 // hours 0 and 1 both count as 1
                holder.binding.root.context.getString(R.string.ends_in_d_hrs, holder.binding.root.context.getString(R.string.hr).pluralize(24 - localHour))
            }
            // no scoreboard yet on Sunday: show the range shifted by one week
            isLeaderboardMissed -> ((groupScoreboardInfo.competitionStartDate ?: 0L) + (DateUtils.DAY_IN_MILLIS * 7)).getMonthRangeForDate((groupScoreboardInfo.competitionEndDate ?: 0L) + (DateUtils.DAY_IN_MILLIS * 7))
            else -> groupScoreboardInfo.competitionStartDate.getMonthRangeForDate(groupScoreboardInfo.competitionEndDate)
        }

        // Score rows are rebuilt on every bind, but when the info has neither a scoreboard nor a
        // member list the method returns early and leaves any earlier rows in place.
        populateScorecard(holder.binding)

        holder.binding.root.setOnClickListener {
            onScoreboardClick?.invoke()
        }
        if (!holder.binding.compImage.isAnimating) holder.binding.compImage.playAnimation()
    }

    /**
     * Walks slots 0 to day - 1, giving earlier slots the primary tint and today's slot a
     * time-of-day drawable, and leaves later slots untouched; on Wednesday (day = 4) slots 0 to 3
     * are visited and slot 3 is today.
     */
    fun bindDays(binding: ItemWeeklyCompetitionBinding, day: Int, hour: Int) {
        val textViews = arrayOf(binding.day1, binding.day2, binding.day3, binding.day4, binding.day5, binding.day6, binding.day7)
        val dividers = arrayOf(null, binding.divider1, binding.divider2, binding.divider3, binding.divider4, binding.divider5, binding.divider6)
        for (i in 0 until day) {
            // Index 0 is null because the first day has no divider before it, so on Sunday (day =
            // 1) nothing is tinted.
            if (day > 1) dividers[i]?.backgroundTintList = ColorStateList.valueOf(binding.root.context.getThemeColor(com.quadator.groups.R.attr.colorBaseFill))
            if (i == day - 1) {
                textViews[i].setTextColor(ContextCompat.getColor(binding.root.context, R.color.light_base_fill))
                textViews[i].backgroundTintList = null
                // Hours 0-11 pick the morning drawable, 12-16 the afternoon one and 17-23 the
                // night one, which also switches the text to the dark fill color.
                when (hour) {
                    in 0..11 -> {
                        textViews[i].setBackgroundResource(R.drawable.ic_weekly_competition_morning)
                    }
                    in 12..16 -> {
                        textViews[i].setBackgroundResource(R.drawable.ic_weekly_competition_afternoon)
                    }
                    else -> {
                        textViews[i].setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_base_fill))
                        textViews[i].setBackgroundResource(R.drawable.ic_weekly_competition_night)
                    }
                }
            } else {
                textViews[i].setTextColor(binding.root.context.getThemeColor(com.quadator.groups.R.attr.colorOnPrimary))
                textViews[i].backgroundTintList = ColorStateList.valueOf(binding.root.context.getThemeColor(com.quadator.groups.R.attr.colorPrimary))
            }
        }
    }

    /**
     * Uses the scoreboard when present, otherwise the plain member list, keeping the order the
     * list already has.
     */
    fun populateScorecard(binding: ItemWeeklyCompetitionBinding) {
        val groupMembers = if (groupScoreboardInfo.scoreboard != null) {
            groupScoreboardInfo.scoreboard
        } else if (groupScoreboardInfo.groupMembers != null) {
            groupScoreboardInfo.groupMembers
        } else return

        if (groupMembers != null) {
            // Existing rows go first because a recycled holder may still hold rows from an earlier
            // bind.
            binding.memberHolder.removeAllViews()
            val topFive = groupMembers
                .subList(0, minOf(groupMembers.size, 5)).toMutableList()
            var isCurrUserInTopFive = false

            val indices = mutableListOf<Int>()
            topFive.forEachIndexed { index, groupMember ->
                indices.add(index + 1)
                if (groupMember.uid == userUid) isCurrUserInTopFive = true
            }
            // When the current user is outside the first five, the fifth row is replaced by the
            // user's entry and real rank: a user at index 11 shows as rank 12 after ranks 1 to 4.
            if (!isCurrUserInTopFive) {
                groupMembers.forEachIndexed { index, groupMember ->
                    if (groupMember.uid == userUid) {
                        indices[4] = index + 1
                        topFive[4] = groupMember
                    }
                }
            }

            topFive.forEachIndexed { index, groupMember ->
                binding.memberHolder.addView(MemberScoreItemView(binding.memberHolder.context).apply {
                    // The current user's row shows the localized me label and is flagged as
                    // current; a missing first name becomes an empty string and missing points
                    // become 0.
                    setData(
                        rank = indices[index],
                        name = if (userUid == groupMember.uid) binding.root.context.getString(R.string.me) else groupMember.firstName ?: "",
                        point = groupMember.point ?: 0,
                        isCurrentMember = userUid == groupMember.uid
                    )
                })
            }
        }
    }

    override fun unbind(holder: WeeklyCompetitionHolder) {
        super.unbind(holder)
        if (holder.binding.compImage.isAnimating) holder.binding.compImage.cancelAnimation()
        holder.binding.background.setOnClickListener(null)
    }

    inner class WeeklyCompetitionHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // Epoxy calls bindView on the inflated item view before any bind, so binding is ready
            // when the model reads it.
            binding = ItemWeeklyCompetitionBinding.bind(itemView)
        }

        lateinit var binding: ItemWeeklyCompetitionBinding

    }

}
