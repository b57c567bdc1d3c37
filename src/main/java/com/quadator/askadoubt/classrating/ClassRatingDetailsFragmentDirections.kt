/*
 * Provides argument-free navigation directions for the action from the rating detail screen to the
 * aad home.
 */
package com.quadator.askadoubt.classrating

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class ClassRatingDetailsFragmentDirections private constructor() {
    companion object {
        fun actionRatingDetailToAadHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_rating_detail_to_aad_home)
        }
    }
}
