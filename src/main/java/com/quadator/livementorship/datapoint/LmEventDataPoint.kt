/*
 * Flattens a session and an optional current goal into an analytics payload, then serializes that
 * payload as a JSON string. fill writes each key into the payload inherited from DataPoint. Every
 * value except the educator-assigned flag passes through sanitized. getPopulatedJsonString calls
 * fill before converting, so callers need not call fill first.
 */
package com.quadator.livementorship.datapoint

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.analyticsmodule.getDate
import com.quadator.consumption.analyticsmodule.getTime
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getRoot
import org.json.JSONObject

class LmEventDataPoint(
    private val currentGoal: CurrentGoal?,
    private val session: Session,
) : DataPoint() {
    public override fun fill() {
        payload.apply {
            // A session with no slot or no start time passes an empty string to getDate and
            // getTime.
            put("lmp_date", (session.slot?.startTime ?: "").getDate().sanitized())
            put("lmp_time_slot", (session.slot?.startTime ?: "").getTime().sanitized())
            put("lmp_session_scheduled_duration", session.durationInfo?.value.sanitized())
            put("lmp_session_id", session.uid.sanitized())
            // Stores the name of the vertical's root, or sanitized null when the vertical is
            // absent.
            with(session.vertical) { put("lmp_session_type", this?.getRoot()?.name.sanitized()) }
            put("topic_uid", session.vertical?.uid.sanitized())
            put("topic_title", session.vertical?.title.sanitized())
            put("topic_group_uid", session.vertical?.parent?.uid.sanitized())
            put("topic_group_title", session.vertical?.parent?.title.sanitized())
            // Stored as a raw boolean, derived from the same educator read below.
            put("is_educator_assigned", session.educator != null)
            with(session.educator) {
                put("educator_uid", this?.uid.sanitized())
                put("educator_username", this?.username.sanitized())
            }
            put("goal_uid", currentGoal?.uid.sanitized())
            put("goal_name", currentGoal?.name.sanitized())
        }
    }

    fun getPopulatedJsonString(): String {
        // fill runs on every call, so the JSON reflects the session and goal held now.
        fill()
        return JSONObject(payload).toString()
    }
}
