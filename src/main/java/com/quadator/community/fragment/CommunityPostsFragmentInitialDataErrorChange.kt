/*
 * Action for the initial-data error: a not-found error finishes the hosting activity, while any
 * other error resets the sheet flag, retries through the callback, then clears the stored error.
 */
package com.quadator.community.fragment

internal class CommunityPostsFragmentInitialDataErrorChange(
    private val isNotFoundError: Boolean,
    private val fragment: CommunityPostsFragment,
    private val tryAgainCallback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (isNotFoundError) {
            fragment.requireActivity().finish()
        } else {
            fragment.isErrorSheetDisplayed = false
            tryAgainCallback()
            fragment.communityPostsViewModel.clearInitialDataError()
        }
    }
}
