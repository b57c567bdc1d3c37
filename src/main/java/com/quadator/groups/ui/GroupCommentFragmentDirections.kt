/*
 * Describes one navigation action from the comment screen to the leaderboard. It carries the group
 * members, an optional date range and the group user ids. The arguments property packs them into a
 * Bundle under the action id go_to_leaderboard. Because the fields are arrays, equality, hashing
 * and toString compare array contents rather than references.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quadator.groups.R
import com.quadator.groups.model.GroupMember

import java.util.Arrays

/**
 * Private constructor: instances come only from the companion factory.
 */
class GroupCommentFragmentDirections private constructor() {
  /**
   * startDate and endDate default to 0L when the caller gives no range.
   */
  class GoToLeaderboard(
    val members: Array<GroupMember>,
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val groupUsers: Array<String>
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.go_to_leaderboard

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast assumes every GroupMember can be stored as a Parcelable.
        result.putParcelableArray("members", this.members as Array<Parcelable>)
        result.putLong("startDate", this.startDate)
        result.putLong("endDate", this.endDate)
        // The key is "group_users", not "groupUsers", so the receiving screen must read that exact
        // name.
        result.putStringArray("group_users", this.groupUsers)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoToLeaderboard) return false
      // Arrays.equals compares elements. The == operator on arrays would compare identity only.
      if (!Arrays.equals(this.members, other.members)) return false
      if (this.startDate != other.startDate) return false
      if (this.endDate != other.endDate) return false
      if (!Arrays.equals(this.groupUsers, other.groupUsers)) return false
      return true
    }

    override fun hashCode(): Int {
      // Example: with empty arrays and both dates 0, the hash starts at 1, then becomes 31, 961
      // and finally 29792.
      var result = Arrays.hashCode(members)
      result = 31 * result + startDate.hashCode()
      result = 31 * result + endDate.hashCode()
      result = 31 * result + Arrays.hashCode(groupUsers)
      return result
    }

    override fun toString(): String = buildString {
      append("GoToLeaderboard(")
      append("members=${Arrays.toString(members)}, ")
      append("startDate=$startDate, ")
      append("endDate=$endDate, ")
      append("groupUsers=${Arrays.toString(groupUsers)}")
      append(")")
    }
  }

  companion object {
    /**
     * Factory used by callers; it returns the action as the NavDirections interface.
     */
    fun goToLeaderboard(
      members: Array<GroupMember>,
      startDate: Long = 0L,
      endDate: Long = 0L,
      groupUsers: Array<String>
    ): NavDirections = GoToLeaderboard(members, startDate, endDate, groupUsers)
  }
}
