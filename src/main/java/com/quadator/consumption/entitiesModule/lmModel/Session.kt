/*
 * Models one session read from JSON by Moshi, each field named by its @Json key, and lets it cross
 * Android component boundaries as a Parcelable. The Parcel constructor rebuilds it from the exact
 * sequence writeToParcel produces, and CREATOR hands that constructor to Android when unparceling.
 * room is the only mutable field and defaults to null.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Session(
    @Json(name="uid")
    val uid: String,
    @Json(name="status")
    val status: Int,
    @Json(name="duration")
    val duration: Int?,
    @Json(name="duration_info")
    val durationInfo: Duration?,
    @Json(name="image_url")
    val imageUrl: String?,
    @Json(name="vertical")
    val vertical: Vertical?,
    @Json(name="educator")
    val educator: Educator?,
    @Json(name = "slot")
    val slot: Slot,
    @Json(name="video")
    val video: String?,
    @Json(name="comments")
    val comments: String?,
    @Json(name="content_type")
    val contentType: Int?,
    @Json(name = "seconds_before_live")
    val secondsBeforeLive: Long?,
    @Json(name = "is_refunded")
    val isRefunded: Boolean?,
    @Json(name = "cancel_reasons")
    val cancelReasons: List<Reason>?,
    val attachments: List<Attachment>?,

    var room: Room? = null

) : Parcelable {

    /**
     * Reads fields by position, so a new field must be added at the same place here and in
     * writeToParcel. Nullable Int, Long and Boolean come back through readValue with a safe cast,
     * matching writeValue, so null survives the round trip; slot is non-null in the class, so the
     * !! relies on it having been written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(Duration::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable<Vertical>(Vertical::class.java.classLoader),
        parcel.readParcelable(Educator::class.java.classLoader),
        parcel.readParcelable<Slot>(Slot::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(Reason.CREATOR),
        parcel.createTypedArrayList(Attachment.CREATOR),
        parcel.readParcelable(Room::class.java.classLoader)
    )

    // Written in the same order as the Parcel constructor reads
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeInt(status)
        // writeValue stores a type tag before the number, which is what lets a null duration be
        // read back as null.
        parcel.writeValue(duration)
        parcel.writeParcelable(durationInfo, flags)
        parcel.writeString(imageUrl)
        parcel.writeParcelable(vertical, flags)
        parcel.writeParcelable(educator, flags)
        parcel.writeParcelable(slot, flags)
        parcel.writeString(video)
        parcel.writeString(comments)
        parcel.writeValue(contentType)
        parcel.writeValue(secondsBeforeLive)
        parcel.writeValue(isRefunded)
        // writeTypedList stores the length, or -1 for a null list, and createTypedArrayList turns
        // -1 back into null.
        parcel.writeTypedList(cancelReasons)
        parcel.writeTypedList(attachments)
        parcel.writeParcelable(room, flags)
    }

    override fun describeContents(): Int {
        // Zero signals that no file descriptors are carried.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            return Session(parcel)
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }
    }
}
