/*
 * Provides argument-free navigation directions for two actions: from the level-one rating screen
 * to the rating details screen, and from the class summary to the aad home. The private
 * constructor leaves only the companion functions usable.
 */
package com.quadator.askadoubt.classrating

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

class ClassRatingLevel1FragmentDirections private constructor() {
    companion object {
        fun actionClassRatingLevel1FragmentToClassRatingDetailsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_classRatingLevel1Fragment_to_classRatingDetailsFragment)
        }

        fun actionClassSummaryToAadHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_class_summary_to_aad_home)
        }
    }
}
