/*
 * Asks the view model to fetch the user on each call, whatever the flag is.
 */
package com.quadator.selfstudy.viewmodel

class UserFetchTrigger(private val viewModel: SelfStudyViewModel) {

    suspend operator fun invoke(isNetworkSuccessful: Boolean) {
        viewModel.fetchUser()
    }

}
