/*
 * Routes class launches through DeviceLimitationActivity, either with session data and goal
 * details or with a raw lesson map that waits for a result. Both paths first set the process-wide
 * CLXPlayerLaunchState.isCLXPlayerLaunch to true and only then start the activity, so any code
 * reading that flag sees it set from this point on.
 */
package com.quadator.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quadator.app.CLXPlayerLaunchState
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
        // This is the Android entry: the activity and the blocker read the data's isFromAndroid to
        // open the class themselves, so it is marked here for every Android caller.
        val data = data.copy(isFromAndroid = true)
        CLXPlayerLaunchState.isCLXPlayerLaunch = true
        context.startActivity(Intent(context, DeviceLimitationActivity::class.java).apply {
            putExtra("goal_uid", goalUid)
            putExtra("goal_name", goalName)
            // Because the copy above forces isFromAndroid, this extra is always true; the full
            // copy also travels under primaryFeatureAccessData.
            putExtra("fromAndroid", data.isFromAndroid)
            putExtra("primaryFeatureAccessData", data)
            putExtra("isCLXPlayerLaunch", true)
        })
    }

    override fun validatePrimaryUsageAndOpenSessionNew(context: Activity, lessonData: HashMap<String, Any>) {
        CLXPlayerLaunchState.isCLXPlayerLaunch = true
        // Started for a result with request code 16, so the outcome returns to this Activity's
        // onActivityResult under that code.
        context.startActivityForResult(Intent(context, DeviceLimitationActivity::class.java).apply {
            putExtra("lesson_data", lessonData)
        }, 16)
    }
}
