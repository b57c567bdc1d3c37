/*
 * Fills the payload inherited from DataPoint with fields that describe a live mentoring session
 * and the current goal, then serializes it as JSON. getPopulatedJsonString runs fill first, so the
 * JSON reflects the session as it is at call time.
 */
package com.quadator.consumption.analyticsmodule.datapoint.livementoring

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
    override fun fill() {
        // A missing slot or start time passes an empty string to getDate and getTime instead of
        // null.
        payload["lmp_date"] = sanitized((session.slot?.startTime ?: "").getDate())
        payload["lmp_time_slot"] = sanitized(getTime(session.slot?.startTime ?: ""))
        payload["lmp_session_scheduled_duration"] = sanitized(session.durationInfo?.value)
        payload["lmp_session_id"] = sanitized(session.uid)
        // The session type comes from the root of the vertical. The topic fields below use the
        // vertical itself, and its parent serves as the topic group.
        payload["lmp_session_type"] = sanitized(session.vertical?.getRoot()?.name)
        payload["topic_uid"] = sanitized(session.vertical?.uid)
        payload["topic_title"] = sanitized(session.vertical?.title)
        payload["topic_group_uid"] = sanitized(session.vertical?.parent?.uid)
        payload["topic_group_title"] = sanitized(session.vertical?.parent?.title)
        // This value is stored as a raw Boolean, while the other fields pass through sanitized.
        payload["is_educator_assigned"] = session.educator != null
        payload["educator_uid"] = sanitized(session.educator?.uid)
        payload["educator_username"] = sanitized(session.educator?.username)
        // When currentGoal is null, sanitized receives null for both goal fields.
        payload["goal_uid"] = sanitized(currentGoal?.uid)
        payload["goal_name"] = sanitized(currentGoal?.name)
    }

    fun getPopulatedJsonString() = run {
        // fill must run before serialization so that payload holds current values. Repeated calls
        // overwrite the same keys.
        fill()
        // JSONObject wraps the payload map, and toString returns compact JSON text.
        JSONObject(payload).toString()
    }
}
