/*
 * Supplies the argument-free navigation action from the profile tab screen to the educator levels
 * screen; the private constructor leaves the companion function as the only entry.
 */
package com.quadator.educatorprofile.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.educatorprofile.R

class EducatorProfileTabFragmentDirections private constructor() {
    companion object {
        fun actionEducatorProfileTabFragmentToEducatorLevels(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_educatorProfileTabFragment_to_educatorLevels)
        }
    }
}
