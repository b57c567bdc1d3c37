/*
 * Offers two forms of validatePrimaryUsageAndOpenSession: one takes typed FeatureSessionData with
 * optional ids, the other an Activity and an untyped HashMap of values.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.app.Activity
import android.content.Context

import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData

interface DeviceLimitationInterface {

    fun validatePrimaryUsageAndOpenSession(
        context: Context,
        bundleId: String?,
        chapterId: String?,
        data: FeatureSessionData
    )

    fun validatePrimaryUsageAndOpenSessionNew(
        activity: Activity,
        data: HashMap<String, Any>
    )
}
