/*
 * Converts a nullable AuthorGoalInfo entity into a UI model that copies its level, name and uid
 * unchanged.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.AuthorGoalInfo

data class AuthorGoalInfoUiModel(
    val level: Int?,
    val name: String?,
    val uid: String?
) {
    companion object {
        fun from(authorGoalInfo: AuthorGoalInfo?) : AuthorGoalInfoUiModel? {
            // A null input returns null, not an empty model.
            return authorGoalInfo?.run {
                AuthorGoalInfoUiModel(level, name, uid)
            }
        }
    }
}
