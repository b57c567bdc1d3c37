/*
 * Supplies the action, with no arguments, from the syllabus intro screen to the home screen. The
 * companion factory is its only entry point.
 */
package com.quadator.syllabus.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.syllabus.R

class SyllabusIntroFragmentDirections private constructor() {
    companion object {
        fun actionSyllabusIntroFragmentToSyllabusHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_syllabusIntroFragment_to_syllabusHomeFragment)
    }
}
