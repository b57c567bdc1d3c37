/*
 * Holds a rematch offer read from JSON: the quiz uid, an expiry time in seconds and the players'
 * readiness flags. From these it derives how many milliseconds remain before the offer expires.
 */
package com.quadator.compete.data.models.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.core.logger.UnLog
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CompeteRematchResponse(
    @Json(name = "rematch_quiz_uid")
    val rematchQuizUid: String? = null,

    @Json(name = "expiry_time")
    val expiryTime: Long? = null,

    @Json(name = "users_ready")
    val usersReady: UsersReady? = null
) : Parcelable {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class UsersReady(
        @Transient
        val currentUserStatus: Boolean? = false,

        @Transient
        val opponentStatus: Boolean? = false
    ) : Parcelable

    /**
     * Multiplies expiryTime by 1000 and subtracts the current clock. For example, an expiry of
     * 1000 s with the clock at 999500 ms gives 500. The result is null when expiryTime is null and
     * negative once the offer has expired, and each read also logs.
     */
    val rematchRemainingMillis: Long?
        get() {
            UnLog.d(
                "COMPETE_GAME_PLAY",
                "Expiry Time $expiryTime  ${System.currentTimeMillis()}",
            )
            val remainingMillis: Long? = expiryTime?.let {
                val expiryTimeMillis = it * 1000
                UnLog.d(
                    "COMPETE_GAME_PLAY",
                    "getRematchRemainingMillis ${expiryTimeMillis.minus(System.currentTimeMillis())} ,  ",
                )
                expiryTimeMillis.minus(System.currentTimeMillis())
            }
            return remainingMillis
        }
}
