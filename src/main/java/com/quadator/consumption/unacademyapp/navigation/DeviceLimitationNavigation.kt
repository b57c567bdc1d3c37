/*
 * Opens DeviceLimitationActivity in two ways: a plain launch carrying goal fields and a
 * FeatureSessionData object, and a launch for result carrying lesson data from the React Native
 * bridge.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.ReadableMap
import com.quadator.consumption.basestylemodule.navigation.DeviceLimitationInterface
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.devicelimitation.ui.DeviceLimitationActivity

class DeviceLimitationNavigation : DeviceLimitationInterface {
    override fun validatePrimaryUsageAndOpenSession(
        context: Context,
        goalUid: String?,
        goalName: String?,
        data: FeatureSessionData
    ) {
        val intent = Intent(context, DeviceLimitationActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        intent.putExtra("goal_name", goalName)
        // isFromAndroid is copied into its own fromAndroid key, although the whole data object is
        // also sent below.
        intent.putExtra("fromAndroid", data.isFromAndroid)
        intent.putExtra("primaryFeatureAccessData", data)
        context.startActivity(intent)
    }

    override fun validatePrimaryUsageAndOpenSessionNew(
        context: Activity,
        lessonData: ReadableMap
    ) {
        val intent = Intent(context, DeviceLimitationActivity::class.java)
        // toHashMap turns the bridge map into a plain HashMap that an Intent can hold; the result
        // comes back to the calling activity's onActivityResult.
        intent.putExtra("lesson_data", lessonData.toHashMap())
        // Request code for the device limitation screen result
        context.startActivityForResult(intent, 16)
    }
}
