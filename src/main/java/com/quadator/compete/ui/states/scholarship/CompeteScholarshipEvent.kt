/*
 * Sealed event type with one singleton case, so any exhaustive `when` over it needs one branch.
 */
package com.quadator.compete.ui.states.scholarship

sealed class CompeteScholarshipEvent {
    object GetScholarshipCode : CompeteScholarshipEvent()
}
