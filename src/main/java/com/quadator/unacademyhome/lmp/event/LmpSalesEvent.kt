/*
 * Builds an analytics data point describing one session and the learner's current goal. Every
 * value is read through safe calls and passed through sanitized(), so a missing slot, vertical,
 * educator or goal does not stop the payload from being built. getPopulatedJsonString runs fill
 * and then serialises the payload map to a JSON string.
 */
package com.quadator.unacademyhome.lmp.event

import com.quadator.consumption.analyticsmodule.getTime
import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.LmpSessionSales.SessionData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.getRoot
import org.json.JSONObject

class LmpSalesEvent(
    private val currentGoal: CurrentGoal?,
    private val session: SessionData
) : DataPoint() {

    override fun fill() {

        // The same startTime feeds both the date and the time-slot keys; only the second passes
        // through getTime().
        payload["lmp_date"] = session.slot?.startTime.sanitized()
        payload["lmp_time_slot"] = session.slot?.startTime?.getTime().sanitized()
        payload["lmp_session_scheduled_duration"] = session.slot?.durationInfo?.value.sanitized()

        payload["lmp_session_id"] = session.uid.sanitized()
        payload["lmp_session_type"] = session.vertical?.getRoot()?.name.sanitized()

        payload["topic_uid"] = session.vertical?.uid.sanitized()
        payload["topic_title"] = session.vertical?.title.sanitized()
        payload["topic_group_uid"] = session.vertical?.parent?.uid.sanitized()
        payload["topic_group_title"] = session.vertical?.parent?.title.sanitized()
        // Written as a raw Boolean rather than sanitized, so it is always true or false, even when
        // the educator fields below are empty.
        payload["is_educator_assigned"] = session.educator != null

        payload["educator_uid"] = session.educator?.uid.sanitized()
        payload["educator_username"] = session.educator?.username.sanitized()

        payload["goal_uid"] = currentGoal?.uid.sanitized()
        payload["goal_name"] = currentGoal?.name.sanitized()
    }

    fun getPopulatedJsonString(): String {
        // fill() writes the same keys on every call, so repeated calls overwrite earlier values
        // and add no new entries.
        fill()
        return JSONObject(payload).toString()
    }
}
