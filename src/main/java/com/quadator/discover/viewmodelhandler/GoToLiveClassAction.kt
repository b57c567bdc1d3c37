package com.quadator.discover.viewmodelhandler

import android.content.Context
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.discover.DiscoveryHomeTabViewModel

/**
 * Opens a live class: through the class redirection screen while an open house
 * session is running, otherwise after the device usage check.
 */
internal class GoToLiveClassAction(
    private val screenName: String?,
    private val lpss: String?,
    private val model: DiscoveryHomeTabViewModel,
    private val context: Context?,
    private val itValue: String?,
) {
    fun run() {
        // Any exception is only printed, and no screen opens.
        try {
            val classMetaData = ClassMetaData(
                clickSource = screenName,
                null,
                lpss = lpss
            )
            // Serialized once and passed as the same JSON string on both paths.
            val classMetaDataString: String =
                model.moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
            val session = OpenHouseSessionManager.currentSession()
            // While an open house session is active, the device usage check is skipped.
            if (session != null) {
                model.navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(
                    context!!,
                    itValue!!,
                    null
                )
            } else {
                model.navigationHelper.deviceLimitationNavigation.validatePrimaryUsageAndOpenSession(
                    context!!,
                    model.currentGoalFlow.value?.uid ?: "",
                    model.currentGoalFlow.value?.name ?: "",
                    FeatureSessionData(
                        uid = itValue!!,
                        null,
                        classMetaDataJSON = classMetaDataString
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
