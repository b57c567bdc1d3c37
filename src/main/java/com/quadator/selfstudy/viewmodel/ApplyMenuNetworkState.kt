/*
 * Turns a menu network response into menu state. A success builds the feature list and stores it
 * with the banners, the iconic features and the current goal. A null response clears the menu
 * info, and any other response posts its error data.
 */
package com.quadator.selfstudy.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.selfstudy.api.model.MenuInfo
import com.quadator.selfstudy.api.model.SelfStudyItemsData

internal suspend fun SelfStudyViewModel.applyMenuNetworkState(
    response: NetworkResponse<MenuInfo, ErrorResponse>?
) {
    when (response) {
        is NetworkResponse.Success -> {
            // Without a current goal a success response is dropped and nothing is stored.
            currentGoal.value?.let {
                val list =
                    createAppFeaturesList(
                        response.body.items
                    )
                // Null entries are removed from the iconic features, while a null list stays null.
                selfStudyInfoSetUseCase.setMenuInfo(
                    SelfStudyItemsData(
                        list,
                        response.body.bannerItems,
                        response.body.iconicFeatures?.filterNotNull(),
                        it
                    )
                )
                return
            } ?: return
        }
        null -> {
            selfStudyInfoSetUseCase.setMenuInfo(null)
            return
        }
        else -> showError.postValue(Pair(response.errorData, EmptyAction))
    }
}
