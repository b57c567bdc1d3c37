/*
 * Holds detail-type labels for the photo and name profile fields, next to an injected analytics
 * manager.
 */
package com.quadator.settings.editProfile

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import javax.inject.Inject

class EditProfileEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    companion object {
        const val DETAIL_TYPE_PHOTO = "Photo"
        const val DETAIL_TYPE_NAME = "Name"
    }
}
