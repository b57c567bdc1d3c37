/*
 * Records the sanitized referrer uid and an is_invited flag that is true only when the uid is
 * non-null and not blank.
 */
package com.quadator.consumption.unacademyapp.segment.datapoints.global

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.analyticsmodule.sanitized

class ReferralDataPoint(private val referralUid: String?) : DataPoint() {
    override fun fill() {
        payload.put(
            "referrer_uid",
            referralUid.sanitized()
        )
        payload.put(
            "is_invited",
            !referralUid.isNullOrBlank()
        )
    }
}
