/*
 * Closed set of three singleton states (success, loading and timeout), each of which an exhaustive
 * `when` over this type must handle.
 */
package com.quadator.compete.ui.states.scholarship

sealed class CompeteScholarshipStates {
    object ScholarshipGenerationSuccess : CompeteScholarshipStates()
    object ScholarshipGenerationLoading : CompeteScholarshipStates()
    object ScholarshipGenerationTimeout : CompeteScholarshipStates()
}
