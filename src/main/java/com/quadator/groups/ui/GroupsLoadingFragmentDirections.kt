/*
 * Describes the single navigation action from the loading screen to the group feed. The action
 * carries four arguments and turns them into a Bundle under fixed keys. Equality, hashing and
 * printing compare the avatars array by content, not by reference.
 */
package com.quadator.groups.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quadator.groups.R

import java.util.Arrays

class GroupsLoadingFragmentDirections private constructor() {
  /**
   * The default groupUid is the four-letter text "null", not a null reference, so the groupUid key
   * is never missing from the Bundle.
   */
  data class ActionGroupLoadingFragmentToGroupFeedFragment(
    val groupUid: String = "null",
    val newCount: Int = 0,
    val avatars: Array<String>? = null,
    val showOnBoarding: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_groupLoadingFragment_to_groupFeedFragment

    /**
     * A new Bundle is built on each read, so changing one result does not affect later reads.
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
     * Arrays.equals compares avatars element by element; two actions with equal contents in
     * different array instances are therefore equal, and two null arrays also match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as ActionGroupLoadingFragmentToGroupFeedFragment
      if (groupUid != other.groupUid) return false
      if (newCount != other.newCount) return false
      if (!Arrays.equals(avatars, other.avatars)) return false
      if (showOnBoarding != other.showOnBoarding) return false
      return true
    }

    /**
     * Keeps the 31-multiplier scheme in step with equals: a null avatars array adds 0, and an
     * array adds Arrays.hashCode of its contents.
     */
    override fun hashCode(): Int {
      var result = groupUid.hashCode()
      result = 31 * result + newCount
      result = 31 * result + (avatars?.let { Arrays.hashCode(it) } ?: 0)
      result = 31 * result + showOnBoarding.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionGroupLoadingFragmentToGroupFeedFragment(groupUid=$groupUid, newCount=$newCount, avatars=${Arrays.toString(avatars)}, showOnBoarding=$showOnBoarding)"
  }

  companion object {
    /**
     * Returns the concrete action typed as NavDirections, with the same defaults as the class.
     */
    fun actionGroupLoadingFragmentToGroupFeedFragment(
      groupUid: String = "null",
      newCount: Int = 0,
      avatars: Array<String>? = null,
      showOnBoarding: Boolean = false
    ): NavDirections = ActionGroupLoadingFragmentToGroupFeedFragment(groupUid, newCount, avatars,
        showOnBoarding)
  }
}
