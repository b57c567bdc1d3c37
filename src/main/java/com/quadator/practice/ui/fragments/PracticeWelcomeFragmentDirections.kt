/*
 * Builds the two navigation requests that leave the practice welcome screen. The language route
 * carries one boolean argument in its Bundle. The home route has no arguments and uses
 * ActionOnlyNavDirections with just its action id.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.practice.R

class PracticeWelcomeFragmentDirections private constructor() {
  data class ActionPracticeWelcomeFragmentToPracticeLanguageFragment(
    val comingFromIntro: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_practiceWelcomeFragment_to_practiceLanguageFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The default of false applies only when the class is built directly; the companion
        // function always passes an explicit value.
        result.putBoolean("coming_from_intro", this.comingFromIntro)
        return result
      }
  }

  companion object {
    fun actionPracticeWelcomeFragmentToPracticeHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practiceWelcomeFragment_to_practiceHomeFragment)

    fun actionPracticeWelcomeFragmentToPracticeLanguageFragment(comingFromIntro: Boolean):
        NavDirections = ActionPracticeWelcomeFragmentToPracticeLanguageFragment(comingFromIntro)
  }
}
