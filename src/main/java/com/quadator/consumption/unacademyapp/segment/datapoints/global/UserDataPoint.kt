/*
 * Copies profile fields of the signed-in private user into the payload; when there is no private
 * user, fill adds nothing.
 */
package com.quadator.consumption.unacademyapp.segment.datapoints.global

import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import java.util.concurrent.TimeUnit

class UserDataPoint : DataPoint() {
    override fun fill() {
        val privateUser = AuthUtil.getInstance().privateUser

        privateUser?.let { user ->
            payload.put("learner_uid", user.uid)
            payload.put("learner_username", user.username.sanitized())
            // This is true when either the email or the phone is verified.
            payload.put(
                "is_verified",
                user.isEmailVerified || user.isPhoneVerified
            )
            // Gives whole days between now and joinDate, both in epoch milliseconds; toDays
            // truncates, so 36 hours gives 1.
            payload.put( "days_since_joining",
                    TimeUnit.MILLISECONDS.toDays(
                        System.currentTimeMillis() - user.joinDate
                    )
            )
            payload.put("state", user.state.sanitized())
            payload.put("gender", user.genderDisplay.sanitized())
        }
    }
}
