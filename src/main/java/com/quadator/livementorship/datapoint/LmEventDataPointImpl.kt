/*
 * Implements the data-point API by building a new event data point for each call and returning its
 * populated JSON string, keeping no state between calls.
 */
package com.quadator.livementorship.datapoint

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.livementorship.api.data.remote.response.Session

class LmEventDataPointImpl() : LmEventDataPointApi {
    override fun getPopulatedJsonString(goal: CurrentGoal?, session: Session): String =
        LmEventDataPoint(goal, session).getPopulatedJsonString()
}
