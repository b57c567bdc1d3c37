/*
 * Unless the subscription type is null, saves the constants' recorded-content goals to preferences
 * as one comma-joined string, then makes the initial calls for that type.
 */
package com.quadator.selfstudy.viewmodel

import android.content.Context
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal fun SelfStudyViewModel.applyConstantsInfo(
    info: ConstantsInfo?,
    type: SubscriptionType ?,
    context: Context
) {
    if (type == null) {
        return
    }
    if (info != null) {
        // Goals ["a","b"] are saved as "a,b"; null info or a null goal list saves nothing.
        info.recordedContentGoals?.joinToString(",")?.let {
            sharedPreferenceSingleton.setCrashCourseGoals(it)
        }
    }
    makeInitialCalls(type, context)
}
