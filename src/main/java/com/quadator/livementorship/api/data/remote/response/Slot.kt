package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * uid and startTime are required; every other field may be null in JSON and in a parcel.
 */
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
            // Reads must mirror writeToParcel field by field. Each nullable value is preceded by
            // an int flag, 0 for null and 1 for present.
            override fun createFromParcel(parcel: Parcel) = Slot(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Duration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AvailableEducators.CREATOR.createFromParcel(
                    parcel
                )
            )

            override fun newArray(size: Int) = arrayOfNulls<Slot?>(size)
        }
    }

    /**
     * No special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the layout CREATOR reads, so adding or moving a field needs the same change
     * there. For example, status 5 writes 1 then 5, while a null status writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // uid and startTime get no flag because createFromParcel asserts both non-null.
            writeString(uid)
            writeString(startTime)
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
