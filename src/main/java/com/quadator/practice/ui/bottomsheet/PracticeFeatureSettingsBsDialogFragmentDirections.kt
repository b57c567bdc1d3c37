/*
 * Builds the navigation action from the settings sheet to the language screen. The action carries
 * one boolean, written into its Bundle under "coming_from_intro".
 */
package com.quadator.practice.ui.bottomsheet

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quadator.practice.R

/**
 * The private constructor blocks instances, so actions come only from the companion factory.
 */
class PracticeFeatureSettingsBsDialogFragmentDirections private constructor() {
  data class ActionPracticeFeatureSettingsBSToPracticeLanguageFragment(
    val comingFromIntro: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_practiceFeatureSettingsBS_to_practiceLanguageFragment

    /**
     * A new Bundle is built on every read, so callers never share or change a stored one.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("coming_from_intro", this.comingFromIntro)
      return result
    }
  }

  companion object {
    fun actionPracticeFeatureSettingsBSToPracticeLanguageFragment(comingFromIntro: Boolean):
        NavDirections =
        ActionPracticeFeatureSettingsBSToPracticeLanguageFragment(comingFromIntro)
  }
}
