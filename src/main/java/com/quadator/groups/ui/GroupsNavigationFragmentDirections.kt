/*
 * Describes the three navigation actions that leave the navigation entry screen, leading to the
 * feed, the loading screen and the join screen. The feed action carries the group uid, count,
 * avatars and onboarding flag. The join action carries only a join time. The loading action
 * carries no arguments. The companion factories are the entry points, and they return each action
 * typed as NavDirections.
 */
package com.quadator.groups.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.groups.R

import java.util.Arrays

class GroupsNavigationFragmentDirections private constructor() {
  /**
   * The defaults match the loading-screen feed action, so the feed receives the same Bundle keys
   * from either route.
   */
  data class ActionGroupNavFragmentToGroupFeedFragment(
    val groupUid: String = "null",
    val newCount: Int = 0,
    val avatars: Array<String>? = null,
    val showOnBoarding: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupNavFragment_to_groupFeedFragment

    /**
     * Keys must match the argument names the feed destination reads; each read builds a fresh
     * Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupUid", this.groupUid)
        result.putInt("newCount", this.newCount)
        result.putStringArray("avatars", this.avatars)
        result.putBoolean("showOnBoarding", this.showOnBoarding)
        return result
      }

    /**
     * Compares avatars by content through Arrays.equals, so separately built but equal arrays
     * count as the same action.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as ActionGroupNavFragmentToGroupFeedFragment
      if (groupUid != other.groupUid) return false
      if (newCount != other.newCount) return false
      if (!Arrays.equals(avatars, other.avatars)) return false
      if (showOnBoarding != other.showOnBoarding) return false
      return true
    }

    override fun hashCode(): Int {
      var result = groupUid.hashCode()
      result = 31 * result + newCount
      result = 31 * result + (avatars?.let { Arrays.hashCode(it) } ?: 0)
      result = 31 * result + showOnBoarding.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionGroupNavFragmentToGroupFeedFragment(groupUid=$groupUid, newCount=$newCount, avatars=${Arrays.toString(avatars)}, showOnBoarding=$showOnBoarding)"
  }

  /**
   * Holds only a Long, so the generated data-class equals and hashCode are enough here.
   */
  data class ActionGroupNavFragmentToGroupsJoinFragment(
    val groupJoinTime: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupNavFragment_to_groupsJoinFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("groupJoinTime", this.groupJoinTime)
        return result
      }
  }

  companion object {
    fun actionGroupNavFragmentToGroupFeedFragment(
      groupUid: String = "null",
      newCount: Int = 0,
      avatars: Array<String>? = null,
      showOnBoarding: Boolean = false
    ): NavDirections = ActionGroupNavFragmentToGroupFeedFragment(groupUid, newCount, avatars,
        showOnBoarding)

    /**
     * Carries only the action id and an empty argument set.
     */
    fun actionGroupNavFragmentToGroupsLoadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupNavFragment_to_groupsLoadingFragment)

    /**
     * Unlike the class constructor, this factory has no default, so callers must supply the join
     * time.
     */
    fun actionGroupNavFragmentToGroupsJoinFragment(groupJoinTime: Long): NavDirections =
        ActionGroupNavFragmentToGroupsJoinFragment(groupJoinTime)
  }
}
