/*
 * Closed set of parent-fragment events; only session loading carries data, a
 * PracticeSessionRequest, and the rest are payload-free markers.
 */
package com.quadator.practice.ui.states.parentfragment

import com.quadator.practice.api.data.request.PracticeSessionRequest

sealed class PracticeParentFragmentEvents {
    data class LoadQuestionsForSession(val request: PracticeSessionRequest) :
        PracticeParentFragmentEvents()

    /**
     * A plain class, not an object, so each instance is distinct and equals only itself.
     */
    class FetchPracticeReminderDetails : PracticeParentFragmentEvents()
    object EndPracticeSession : PracticeParentFragmentEvents()
    object Retry : PracticeParentFragmentEvents()
    object OnBackPressed : PracticeParentFragmentEvents()
    object ShowViewSolutionPill : PracticeParentFragmentEvents()
}
