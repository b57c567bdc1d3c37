/*
 * Builds typed navigation actions that carry a doubt's identifier and display flags to the doubt
 * solution destination. Each of the two data classes pairs a fixed action id with the same six
 * arguments and packs them into a Bundle under snake_case keys. The companion functions construct
 * them and return them typed only as NavDirections. Both actions use identical keys and defaults,
 * so the destination can read its arguments the same way whichever action led there.
 */
package com.quadator.askadoubt.ui.fragments.doubtsubmission

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor keeps this holder from being instantiated; callers use only the nested
 * classes and companion functions.
 */
class AadDoubtSubmissionFragmentDirections private constructor() {
    data class DoubtSubmissionToDoubtSolution(
        val doubtUid: String,
        val isDemoFlow: Boolean = false,
        val shouldReinitReact: Boolean = false,
        val lastPrimarySourceSection: String = "",
        val isSolutionAvailable: Boolean = false,
        val selectedLanguage: String? = null
    ) : NavDirections {
        /**
         * Resource id of this action in the navigation graph; fixed per class rather than passed
         * in.
         */
        override val actionId: Int = R.id.doubt_submission_to_doubt_solution

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so editing one returned bundle never
                // changes a later one.
                val result = Bundle()
                result.putString("doubt_uid", this.doubtUid)
                result.putBoolean("is_demo_flow", this.isDemoFlow)
                result.putBoolean("should_reinit_react", this.shouldReinitReact)
                result.putString("last_primary_source_section", this.lastPrimarySourceSection)
                result.putBoolean("is_solution_available", this.isSolutionAvailable)
                // A null selectedLanguage is stored as a null value under its key.
                result.putString("selected_language", this.selectedLanguage)
                return result
            }
    }

    /**
     * Carries the same fields, keys and defaults as DoubtSubmissionToDoubtSolution; only actionId
     * differs.
     */
    data class DoubtUpdateToDoubtSolution(
        val doubtUid: String,
        val isDemoFlow: Boolean = false,
        val shouldReinitReact: Boolean = false,
        val lastPrimarySourceSection: String = "",
        val isSolutionAvailable: Boolean = false,
        val selectedLanguage: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.doubt_update_to_doubt_solution

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("doubt_uid", this.doubtUid)
                result.putBoolean("is_demo_flow", this.isDemoFlow)
                result.putBoolean("should_reinit_react", this.shouldReinitReact)
                result.putString("last_primary_source_section", this.lastPrimarySourceSection)
                result.putBoolean("is_solution_available", this.isSolutionAvailable)
                result.putString("selected_language", this.selectedLanguage)
                return result
            }
    }

    companion object {
        /**
         * Defaults match the data class, so passing only doubtUid gives false flags, an empty
         * section and a null language.
         */
        fun doubtSubmissionToDoubtSolution(
            doubtUid: String,
            isDemoFlow: Boolean = false,
            shouldReinitReact: Boolean = false,
            lastPrimarySourceSection: String = "",
            isSolutionAvailable: Boolean = false,
            selectedLanguage: String? = null
        ): NavDirections = DoubtSubmissionToDoubtSolution(doubtUid, isDemoFlow, shouldReinitReact,
            lastPrimarySourceSection, isSolutionAvailable, selectedLanguage)

        /**
         * Same parameters as doubtSubmissionToDoubtSolution, but the result carries the update
         * action's id.
         */
        fun doubtUpdateToDoubtSolution(
            doubtUid: String,
            isDemoFlow: Boolean = false,
            shouldReinitReact: Boolean = false,
            lastPrimarySourceSection: String = "",
            isSolutionAvailable: Boolean = false,
            selectedLanguage: String? = null
        ): NavDirections = DoubtUpdateToDoubtSolution(doubtUid, isDemoFlow, shouldReinitReact,
            lastPrimarySourceSection, isSolutionAvailable, selectedLanguage)
    }
}
