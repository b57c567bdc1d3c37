/*
 * Builds a group competition card from a GroupInfo. setGroupInformation stores the group, picks
 * which member list to show, and fills in the title, date range and time-remaining text. It then
 * hands off to one of two renderers, and both rebuild the member rows inside groupMemberContainer.
 * The scoreboard path lists every member with name and points. The leaderboard path ranks members
 * by list position and collapses to five rows behind a see-more link. Both renderers read
 * membersToShow, so setGroupInformation must run first or the lateinit property throws.
 */
package com.quadator.unacademyhome.groups

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.groupModel.GroupInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupMember
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.GroupScoreboardViewBinding
import com.quadator.unacademyhome.databinding.ItemGroupMemberLeaderboardBinding
import com.quadator.unacademyhome.databinding.ItemGroupMemberScoreBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GroupScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    lateinit var groupInfo: GroupInfo
    lateinit var membersToShow: List<GroupMember>

    private val binding: GroupScoreboardViewBinding =
        GroupScoreboardViewBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun setGroupInformation(
        groupInfo: GroupInfo?,
        userUid: String?,
    ) {
        // A null group returns without touching any view or either lateinit property.
        groupInfo?.let { groupInfo ->
            this.groupInfo = groupInfo
            // Without a scoreboard the leaderboard is shown instead
            membersToShow = (if (groupInfo.scoreboard.isNullOrEmpty()) groupInfo.leaderboard else groupInfo.scoreboard).orEmpty()

            // Each date is formatted as "MMM dd". A null date becomes an empty string, so a
            // missing start date gives text beginning with " - ".
            binding.competitionDuration.text = getDurationFormat(groupInfo.competitionStartDate) + " - " + getDurationFormat(groupInfo.competitionEndDate)
            binding.competitionTitle.text = groupInfo.competitionName
            // If either epoch is missing, competitionEndsIn keeps whatever text it already had.
            if (groupInfo.competitionEndDate != null && groupInfo.currentEpoch != null) {
                // The difference is in milliseconds. A negative result makes getEndsInFormat
                // return null, which clears the label.
                binding.competitionEndsIn.text = getEndsInFormat(groupInfo.competitionEndDate!! - groupInfo.currentEpoch!!)
            }

            // This repeats the test used to pick membersToShow, so the chosen renderer always
            // matches the list that was picked.
            val isLeaderboard = groupInfo.scoreboard.isNullOrEmpty()
            when (isLeaderboard) {
                true -> {
                    renderLeaderboard(userUid)
                }
                false -> {
                    renderScoreboard(userUid)
                }
            }
        }
    }

    /**
     * Months are named in English, but the day is taken in the device's default time zone.
     */
    fun getDurationFormat(timeInMillis: Long?): String {
        if (timeInMillis == null) return ""
        return SimpleDateFormat("MMM dd", Locale.ENGLISH).format(Date(timeInMillis))
    }

    fun getEndsInFormat(timeInMillis: Long?): String? {
        // Example with 36 hours left: this is more than one day, toDays truncates it to 1, and the
        // text is "Ends in 1 day". Exactly 24 hours fails the strict > test and falls to the next
        // branch.
        if (timeInMillis == null || timeInMillis < 0) return null
        val endsIn = when {
            timeInMillis > TimeUnit.DAYS.toMillis(1) -> {
                val days = TimeUnit.MILLISECONDS.toDays(timeInMillis)
                "Ends in $days ${if (days > 1) "days" else "day"}"
            }
            // From 12 hours up to one day, the remaining duration is printed as a UTC clock time.
            // For example, 13 hours shows as "Ends Today, 01:00 PM", with the AM/PM text following
            // the default locale.
            timeInMillis >= TimeUnit.HOURS.toMillis(12) -> {
                val format = SimpleDateFormat("hh:mm a", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                "Ends Today, ${format.format(Date(timeInMillis))}"
            }
            else -> {
                // Under 12 hours, the duration is read as UTC hours and minutes, so 90 minutes
                // shows as "Ends in 01h 30m".
                val format = SimpleDateFormat("HH'h' mm'm'", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                "Ends in ${format.format(Date(timeInMillis))}"
            }
        }
        return endsIn
    }

    fun renderScoreboard(userUid: String?) {
        // Clearing first keeps a repeated call from appending a second copy of every row.
        binding.groupMemberContainer.removeAllViews()
        binding.seeMoreText.visibility = View.GONE
        binding.competitionEndsIn.visibility = View.VISIBLE

        this.membersToShow.forEach { member ->
            val memberScoreViewBinding = ItemGroupMemberScoreBinding.inflate(
                LayoutInflater.from(binding.groupMemberContainer.context),
                binding.groupMemberContainer,
                false
            )
            val memberAvatarUrl = Source.UrlSource(member.avatar, R.drawable.ic_avatar)
            GlideLoader.loadWithTransformations(memberAvatarUrl, memberScoreViewBinding.memberAvatar) { it.circleCrop() }
            // The row whose uid matches the current user shows the R.string.me text instead of a
            // first name.
            memberScoreViewBinding.memberName.text = if (member.uid == userUid) context.getString(R.string.me) else member.firstName
            memberScoreViewBinding.memberScore.text = "${member.point} Pts"

            binding.groupMemberContainer.addView(memberScoreViewBinding.root)
        }
    }

    /**
     * The see-more click calls this again with collapsedMode false, which rebuilds the list with
     * every member shown.
     */
    fun renderLeaderboard(userUid: String?, collapsedMode: Boolean = true) {
        binding.competitionEndsIn.visibility = View.GONE
        binding.groupMemberContainer.removeAllViews()
        val list =
            if (membersToShow.size > 5 && collapsedMode) {
                binding.seeMoreText.visibility = View.VISIBLE
                binding.divider2.visibility = View.VISIBLE
                binding.seeMoreText.setOnClickListener {
                    renderLeaderboard(userUid, false)
                }
                membersToShow.subList(0, 5)
            } else {
                binding.seeMoreText.visibility = View.GONE
                // INVISIBLE keeps the divider's space in the layout, while GONE would remove it.
                binding.divider2.visibility = View.INVISIBLE
                membersToShow
            }
        list.forEachIndexed { index, groupMember ->
            val memberScoreViewBinding = ItemGroupMemberLeaderboardBinding.inflate(
                LayoutInflater.from(binding.groupMemberContainer.context),
                binding.groupMemberContainer,
                false
            )
            val memberAvatarUrl = Source.UrlSource(groupMember.avatar, R.drawable.ic_avatar)
            GlideLoader.loadWithTransformations(memberAvatarUrl, memberScoreViewBinding.memberAvatar) { it.circleCrop() } //--> Member Avatar
            memberScoreViewBinding.memberName.text = if (groupMember.uid == userUid) context.getString(R.string.me) else groupMember.firstName //--> Member first name
            memberScoreViewBinding.memberScore.text = "${groupMember.point} Pts" //--> score value
            // Rank comes only from position in membersToShow, so the order of that list decides
            // who gets the first three images.
            when (index) { //--> handle rank images for user upto rank 3.
                0 -> memberScoreViewBinding.memberRankImage.setImageResource(R.drawable.ic_leaderboard_1)
                1 -> memberScoreViewBinding.memberRankImage.setImageResource(R.drawable.ic_leaderboard_2)
                2 -> memberScoreViewBinding.memberRankImage.setImageResource(R.drawable.ic_leaderboard_3)
                else -> memberScoreViewBinding.memberRankImage.setImageResource(R.drawable.ic_leaderboard_rank)
            }
            // The first three rows rely on their images and get no number. Index 5 shows "6".
            memberScoreViewBinding.memberRank.text = when (index) { //--> rank text will be some value after 3rd positions.
                0, 1, 2 -> null
                else -> (index + 1).toString()
            }

            binding.groupMemberContainer.addView(memberScoreViewBinding.root)
        }
    }
}
