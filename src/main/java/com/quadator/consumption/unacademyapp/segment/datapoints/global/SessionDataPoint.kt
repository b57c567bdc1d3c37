/*
 * Adds the current session id from SessionIdApi and the application singleton's
 * first-session-for-device flag.
 */
package com.quadator.consumption.unacademyapp.segment.datapoints.global

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.sessionid.api.SessionIdApi

class SessionDataPoint(private val sessionId: SessionIdApi) : DataPoint() {
    override fun fill() {
        val isNewDevice = QuadatorApplication.getInstance().firstSessionInPlatformForDevice
        // The !! operator throws NullPointerException if the application has not set this flag.
        payload.put("is_new_device", isNewDevice!!)
        payload.put("session_id", sessionId.sessionId)
    }
}
