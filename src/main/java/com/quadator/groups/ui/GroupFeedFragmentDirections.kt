/*
 * Builds the navigation actions that lead out of the group feed screen. Each action pairs a
 * destination action id with a Bundle that the navigation library hands to the target screen.
 * Callers use the companion object's factory functions. These return either an argument-free
 * ActionOnlyNavDirections or one of three data classes whose arguments getter builds a new Bundle
 * on every read. The private constructor means the outer class only groups these members, and
 * every key written here must match the key the destination reads.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.groups.R
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.GroupMember
import java.io.Serializable

class GroupFeedFragmentDirections private constructor() {
    data class GoToComment(
        val groupUid: String,
        val feedItem: FeedItem
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.go_to_comment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupUid", this.groupUid)
                // The check runs on the declared FeedItem class, not the runtime object, and
                // Parcelable wins when both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(FeedItem::class.java)) {
                    result.putParcelable("feedItem", this.feedItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FeedItem::class.java)) {
                    result.putSerializable("feedItem", this.feedItem as Serializable)
                } else {
                    // Because this is inside the getter, a FeedItem that is neither type still
                    // constructs fine and only fails once the arguments are read during
                    // navigation.
                    throw UnsupportedOperationException(FeedItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class GoToLeaderboard(
        val members: Array<GroupMember>,
        val startDate: Long = 0L,
        val endDate: Long = 0L,
        val groupUsers: Array<String>
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.go_to_leaderboard

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The cast holds at runtime only if GroupMember implements Parcelable; otherwise
                // reading arguments throws ClassCastException.
                result.putParcelableArray("members", this.members as Array<Parcelable>)
                result.putLong("startDate", this.startDate)
                result.putLong("endDate", this.endDate)
                // The receiving screen must read this snake_case key, not the property name.
                result.putStringArray("group_users", this.groupUsers)
                return result
            }
    }

    data class GoToChangeGroup(
        val groupUid: String,
        val goalUid: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.go_to_change_group

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupUid", this.groupUid)
                result.putString("goalUid", this.goalUid)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToChangeGroup) return false

            if (groupUid != other.groupUid) return false
            if (goalUid != other.goalUid) return false

            return true
        }

        /**
         * Combines the same two fields equals compares, so equal actions hash alike.
         */
        override fun hashCode(): Int {
            var result = groupUid.hashCode()
            result = 31 * result + goalUid.hashCode()
            return result
        }
    }

    companion object {
        /**
         * The target receives an empty argument Bundle.
         */
        fun actionGroupFeedFragmentToGroupLeaveMemoriesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_groupFeedFragment_to_groupLeaveMemoriesFragment)

        fun goToComment(
            groupUid: String,
            feedItem: FeedItem
        ): NavDirections = GoToComment(
                groupUid,
                feedItem
        )

        fun goToScoreboard(): NavDirections =
                ActionOnlyNavDirections(R.id.go_to_scoreboard)

        fun goToLeaderboard(
            members: Array<GroupMember>,
            startDate: Long,
            endDate: Long,
            groupUsers: Array<String>
        ): NavDirections = GoToLeaderboard(
                members,
                startDate,
                endDate,
                groupUsers
        )

        fun goToChangeGroup(
            groupUid: String,
            goalUid: String
        ): NavDirections = GoToChangeGroup(
                groupUid,
                goalUid
        )
    }
}
