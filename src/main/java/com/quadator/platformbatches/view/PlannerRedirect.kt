/*
 * Opens the class redirection screen for a session with launch metadata marked as planner. The
 * metadata is serialized to JSON with the fragment's Moshi instance and URI-encoded before it is
 * passed on.
 */
package com.quadator.platformbatches.view

import android.net.Uri
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData

suspend fun redirectToPlanner(
    fragment: BatchGroupDetailsFragment,
    nextSessionUid: String,
    uid: String
) {
    try {
        val launchDetails = ClassMetaData("planner", null)
        val serializedString = fragment.moshi.adapter(ClassMetaData::class.java).toJson(launchDetails)
        fragment.navigation.reactNativeNavigation.goToClassRedirectionScreen(
            fragment.requireContext(),
            nextSessionUid,
            null,
            false,
            true,
            uid,
            Uri.encode(serializedString)
        )
    } catch (e: Exception) {
        // Any failure in serializing or navigating is only printed, so the caller gets no error.
        e.printStackTrace()
    }
}
