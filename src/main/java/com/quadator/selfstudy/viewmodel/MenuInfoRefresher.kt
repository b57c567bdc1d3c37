/*
 * Asks the view model to fetch menu info on each call, whatever the network flag is.
 */
package com.quadator.selfstudy.viewmodel

class MenuInfoRefresher(private val viewModel: SelfStudyViewModel) {

    suspend operator fun invoke(isNetworkSuccessful: Boolean) {
        viewModel.fetchMenuInfo()
    }

}
