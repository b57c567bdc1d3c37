/*
 * Builds the NavDirections for the two exits from the mentorship settings sheet. The
 * pause-mentorship confirmation route is a bare action id with no arguments. The slot preference
 * route puts its isNew flag into a Bundle under the key "isNew". Its direction objects compare
 * equal when they share the same flag.
 */
package com.quadator.livementorship.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.livementorship.R

class MentorshipSettingsBSFragmentDirections private constructor() {
  public companion object {
    /**
     * isNew defaults to false when the caller omits it.
     */
    public fun mentorshipSettingsBsToPauseSlotPreferenceFragment(isNew: Boolean = false):
        NavDirections =
        MentorshipSettingsBsToPauseSlotPreferenceFragment(isNew)

    public fun mentorshipSettingsBsToPauseMentorshipConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.mentorship_settings_bs_to_pause_mentorship_confirmation_fragment)
  }

  class MentorshipSettingsBsToPauseSlotPreferenceFragment(
    private val isNew: Boolean = false,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.mentorship_settings_bs_to_pause_slot_preference_fragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so callers never share or mutate one instance.
        val result = Bundle()
        result.putBoolean("isNew", this.isNew)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // A class check rather than instanceof, so a subclass never counts as equal.
      if (other == null || this::class != other::class) return false

      other as MentorshipSettingsBsToPauseSlotPreferenceFragment

      if (isNew != other.isNew) return false

      return true
    }

    /**
     * Consistent with equals, which compares only isNew.
     */
    override fun hashCode(): Int = isNew.hashCode()

    override fun toString(): String =
        "MentorshipSettingsBsToPauseSlotPreferenceFragment(isNew=$isNew)"
  }
}
