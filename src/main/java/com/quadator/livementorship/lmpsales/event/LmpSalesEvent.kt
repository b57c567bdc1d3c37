/*
 * Analytics DataPoint describing one mentorship session. fill copies slot timing, session id,
 * topic, educator and goal details into payload, and getPopulatedJsonString runs fill and then
 * serialises payload to JSON text.
 */
package com.quadator.livementorship.lmpsales.event

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.analyticsmodule.getTime
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.lmpsales.response.SessionData
import com.quadator.livementorship.api.data.remote.response.getRoot
import org.json.JSONObject

class LmpSalesEvent constructor(
    private val currentGoal: CurrentGoal?,
    private val session: SessionData
) : DataPoint() {
    /**
     * Every nullable chain goes through sanitized, so a missing slot, vertical, educator or goal
     * still writes its key.
     */
    override fun fill() {
        payload["lmp_date"] = sanitized(session.slot?.startTime)
        // Uses the same startTime as lmp_date, reformatted by getTime, which is only called when
        // startTime is non-null.
        payload["lmp_time_slot"] = sanitized(session.slot?.startTime?.let { getTime(it) })
        payload["lmp_session_scheduled_duration"] = sanitized(session.slot?.durationInfo?.value)
        payload["lmp_session_id"] = sanitized(session.uid)
        // Session type is the name of the vertical hierarchy's root from getRoot, while the
        // topic_group keys use only the immediate parent.
        payload["lmp_session_type"] = sanitized(session.vertical?.getRoot()?.name)
        payload["topic_uid"] = sanitized(session.vertical?.uid)
        payload["topic_title"] = sanitized(session.vertical?.title)
        payload["topic_group_uid"] = sanitized(session.vertical?.parent?.uid)
        payload["topic_group_title"] = sanitized(session.vertical?.parent?.title)
        // A plain Boolean, not sanitized, so this key is always true or false.
        payload["is_educator_assigned"] = session.educator != null
        payload["educator_uid"] = sanitized(session.educator?.uid)
        payload["educator_username"] = sanitized(session.educator?.username)
        payload["goal_uid"] = sanitized(currentGoal?.uid)
        payload["goal_name"] = sanitized(currentGoal?.name)

    }

    fun getPopulatedJsonString(): String {
        // fill runs on every call, overwriting the same keys with the current session and goal
        // values.
        fill()
        val populatedJSonObject: JSONObject = JSONObject(payload)
        return populatedJSonObject.toString()
    }
}
