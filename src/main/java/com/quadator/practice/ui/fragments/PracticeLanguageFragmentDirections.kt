/*
 * Provides the single navigation action from the practice language screen to practice home, as an
 * argument-free NavDirections built from a resource action id.
 */
package com.quadator.practice.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.practice.R

class PracticeLanguageFragmentDirections private constructor() {
    companion object {
        fun actionPracticeLanguageFragmentToPracticeHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_practiceLanguageFragment_to_practiceHomeFragment)
    }
}
