/*
 * Routes the user to a class screen from the session bottom sheet view model. When
 * OpenHouseSessionManager reports an active session, it goes straight to the React Native class
 * redirection screen with only the class id. Otherwise it puts the id, the view model's encoded
 * session details, the reinit flag and a JSON form of ClassMetaData into FeatureSessionData. That
 * data goes to the device-limitation check, which decides whether the session opens.
 */
package com.quadator.planner.sessionbottomsheet

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData

internal suspend fun SessionBottomSheetViewModel.goToClassRedirectionScreen(
    sourceScreen: String?,
    lastPrimarySourceSection: String?,
    isSellable: Boolean?,
    context: Context,
    uid: String,
    shouldReInitReact: Boolean,
    goalUid: String?,
    goalName: String?
) {
    // Failures other than cancellation while building metadata or navigating are printed and
    // swallowed; the caller gets no signal.
    try {
        val classMetaData = ClassMetaData(
            "planner",
            null,
            isSellable = isSellable,
            sourceScreen = sourceScreen,
            lpss = lastPrimarySourceSection
        )
        val metadataJson =
            moshi.adapter(ClassMetaData::class.java)
                .toJson(classMetaData)
        if (OpenHouseSessionManager.currentSession() != null) {
            navigationHelper.reactNativeNavigation
                .goToClassRedirectionScreen(
                    context = context,
                    classId = uid,
                    courseSlug = null
                )
        } else {
            // The metadata JSON built above is used only on this path; the active-session path
            // passes no metadata.
            val featureSessionData = FeatureSessionData(
                uid = uid,
                sessionDetails = sessionDetailsJSONUriEncoded,
                shouldReInitReact = shouldReInitReact,
                classMetaDataJSON = metadataJson
            )
            navigationHelper
                .deviceLimitationNavigation
                .validatePrimaryUsageAndOpenSession(
                    context,
                    goalUid,
                    goalName,
                    featureSessionData
                )
        }
    } catch (ex: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops when its scope is
        // cancelled.
        if (ex is CancellationException) throw ex
        ex.printStackTrace()
    }
}
