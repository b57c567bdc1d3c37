/*
 * Feedback card action callback; the Int type value goes to the fragment unchanged.
 */
package com.quadator.community.fragment

internal class CommunityHomeFragmentSetupUiFeedbackCardActionClick(private val fragment: CommunityHomeFragment) : (Int) -> Unit {
    override fun invoke(type: Int) {
        fragment.handleFeedbackCardActionClick(type)
    }

}
