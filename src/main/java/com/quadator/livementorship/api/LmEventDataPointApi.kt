/*
 * Declares one conversion of an optional goal and a required live Session into a String.
 */
package com.quadator.livementorship.api

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Session

interface LmEventDataPointApi {
    fun getPopulatedJsonString(currentGoal: CurrentGoal?, liveSession: Session): String
}
