/*
 * Slot describes a scheduled slot parsed from JSON, with a hand-written Parcelable implementation.
 * writeToParcel and CREATOR must agree on field order: each nullable field is written as an int
 * flag, 0 for null and 1 for present, followed by the value. The extension functions parse the ISO
 * start time through DateHelper and compare it with the device clock. All but isTrialLive first
 * subtract a server offset from the device clock.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.core.util.DateHelper
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Slot(
    val uid: String,
    @Json(name = "start_time") val startTime: String,
    val status: Int?,
    val duration: Int?,
    @Json(name = "duration_info") val durationInfo: Duration?,
    @Json(name = "available_educators") val availableEducators: AvailableEducators?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slot> = object : Parcelable.Creator<Slot> {
            // Reads happen in exactly the order writeToParcel writes: uid and startTime are
            // asserted non-null, then each nullable field is read only if its flag is not 0.
            override fun createFromParcel(parcel: Parcel) = Slot(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<Duration>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AvailableEducators>().createFromParcel(
                    parcel
                )
            )

            override fun newArray(size: Int) = arrayOfNulls<Slot?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(uid)
            writeString(startTime)
            // The flag lets null be told apart from any real int value, including 0.
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(duration)
            }
            if (durationInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                durationInfo.writeToParcel(parcel, flags)
            }
            if (availableEducators == null) {
                writeInt(0)
            } else {
                writeInt(1)
                availableEducators.writeToParcel(parcel, flags)
            }
        }
    }
}


/**
 * A slot counts as about to start, or as trial-live, this many minutes before its start time.
 */
const val MINS_BEFORE_LIVE = 2L
internal fun Slot.startTimeMillis(): Long = DateHelper.getCalendarFromIso(this.startTime).timeInMillis

/**
 * Returns true only strictly between start and start plus durationInfo.value minutes, and false
 * when durationInfo is null. For example, with start 10:00 and value 30, an adjusted time of 10:15
 * gives true, while exactly 10:00 gives false.
 */
internal fun Slot.isLive(serverSyncTime: Long): Boolean {
    val startTime = startTimeMillis()
    val currentTime = System.currentTimeMillis()
    val serverAdjustedCurrentTime = currentTime - serverSyncTime
    return durationInfo?.let {
        serverAdjustedCurrentTime > startTime && serverAdjustedCurrentTime < startTime + TimeUnit.MINUTES.toMillis(it.value.toLong())
    } ?: false
}

/**
 * Uses the raw device clock with inclusive bounds and opens two minutes early. With start 10:00
 * and value 30, it is true from 9:58 through 10:30.
 */
internal fun Slot.isTrialLive(): Boolean {
    val startTime = startTimeMillis()
    val currentTime = System.currentTimeMillis()
    return durationInfo?.let {
        currentTime >= startTime  - MINS_BEFORE_LIVE*60*1000 && currentTime <= startTime + it.value*60*1000

    } ?: false
}

/**
 * True only when the start is between 0 and 120000 ms away; for example, 90 s before start gives
 * true, and the start moment itself gives false.
 */
internal fun Slot.isAboutToStart(serverSyncTime: Long): Boolean {
    val currentTime = System.currentTimeMillis()
    val serverAdjustedCurrentTime = currentTime - serverSyncTime
    val milliSecondsTillStart = startTimeMillis() - serverAdjustedCurrentTime;

    return milliSecondsTillStart > 0 && milliSecondsTillStart < TimeUnit.MINUTES.toMillis(
        MINS_BEFORE_LIVE
    )
}

/**
 * The result is negative once the start has passed, and toSeconds truncates toward zero, so 1500
 * ms gives 1 and -1500 ms gives -1.
 */
internal fun Slot.timeToStartInSeconds(timeOffset: Long): Long {
    val currentTime = System.currentTimeMillis()
    val serverAdjustedCurrentTime = currentTime - timeOffset
    return TimeUnit.MILLISECONDS.toSeconds(startTimeMillis() - serverAdjustedCurrentTime)
}
