/*
 * Opens screens outside this module. The class redirection screen gets metadata that is serialized
 * to JSON and URL-encoded, and the call runs on a background coroutine. The special class list
 * screen is given a relative URL built from the goal id and a localized title.
 */
package com.quadator.globaltestprep.util

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.globaltestprep.R
import com.quadator.specialclass.navigation.SpecialClassNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Context.goToClassRedirectionScreen(
    lifecycleScope: LifecycleCoroutineScope,
    navigation: NavigationInterface,
    lessonUid: String,
    courseUid: String?,
    moshi: Moshi
) {
    // Runs in the lifecycle scope on Dispatchers.Default, so it is cancelled with that lifecycle.
    // Any exception is only printed, so the caller never learns the navigation failed.
    lifecycleScope.launch(Dispatchers.Default) {
        try {
            // Marks the class source as "planner", with the second field left null.
            val classMetaData = ClassMetaData("planner", null)
            val serializedClassMetaData = moshi.adapter(ClassMetaData::class.java)
                .toJson(classMetaData)
            // The metadata JSON is passed through Uri.encode so that it can travel inside a URI.
            navigation.reactNativeNavigation.goToClassRedirectionScreen(
                this@goToClassRedirectionScreen,
                lessonUid,
                null,
                false,
                true,
                courseUid,
                Uri.encode(serializedClassMetaData)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Context.goToSpecialClassListScreen(
    specialClassNavigation: SpecialClassNavigation,
    goalUid: String
) {
    // Relative path that asks for all subjects and class types, with
    // fetch_enrolled_programmes_only given as the literal text False.
    val url =
        "v1/uplus/$goalUid/special_classes/?subject=all&class_type=all&fetch_enrolled_programmes_only=False"
    // The list screen's title is the localized free-classes string.
    val title = getString(R.string.free_classes)
    specialClassNavigation.goToSpecialClassListScreen(this, url, title)
}
