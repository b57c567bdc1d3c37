/*
 * Builds the navigation directions from the my-doubts screen to the doubt solution screen. The
 * companion factory passes its arguments, with the same defaults, into the nested data class. That
 * class supplies the fixed action id, and each read of its arguments property builds a new Bundle
 * holding every property under a snake_case key.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor keeps this class from being instantiated, so callers use only the
 * companion factory or the nested class.
 */
class AadMyDoubtsFragmentDirections private constructor() {
    data class ActionMyDoubtsToDoubtSolution(
        val doubtUid: String,
        val isDemoFlow: Boolean = false,
        val shouldReinitReact: Boolean = false,
        val lastPrimarySourceSection: String = "",
        val isSolutionAvailable: Boolean = false,
        val selectedLanguage: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_my_doubts_to_doubt_solution

        /**
         * A new Bundle is built on every read, so changing it does not alter this object.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("doubt_uid", this.doubtUid)
            result.putBoolean("is_demo_flow", this.isDemoFlow)
            result.putBoolean("should_reinit_react", this.shouldReinitReact)
            result.putString("last_primary_source_section", this.lastPrimarySourceSection)
            result.putBoolean("is_solution_available", this.isSolutionAvailable)
            // selectedLanguage may be null, in which case the key is still written with a null
            // value.
            result.putString("selected_language", this.selectedLanguage)
            return result
        }
    }

    companion object {
        fun actionMyDoubtsToDoubtSolution(
            doubtUid: String,
            isDemoFlow: Boolean = false,
            shouldReinitReact: Boolean = false,
            lastPrimarySourceSection: String = "",
            isSolutionAvailable: Boolean = false,
            selectedLanguage: String? = null
        ): NavDirections = ActionMyDoubtsToDoubtSolution(
            doubtUid,
            isDemoFlow,
            shouldReinitReact,
            lastPrimarySourceSection,
            isSolutionAvailable,
            selectedLanguage
        )
    }
}
