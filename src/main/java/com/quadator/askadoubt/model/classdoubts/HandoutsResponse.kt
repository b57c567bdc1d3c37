/*
 * Holds a list of handouts together with object identifiers and details, read from JSON keys such
 * as object_uid and object_details, and writes itself into an Android Parcel by hand.
 * writeToParcel and createFromParcel must handle the fields in the same order (items, objectUid,
 * uid, objectDetails), or every later read is misaligned.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class HandoutsResponse(
    public val items: List<BatchHandoutsData>?,
    @Json(name = "object_uid")
    public val objectUid: String? = null,
    public val uid: String? = null,
    @Json(name = "object_details")
    public val objectDetails: EducatorSubscriptionObjectDetails? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable object is preceded by an int flag, 0 for null and 1 for present; a list
        // then writes its size followed by each element, so an empty list becomes 1, 0.
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            items.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(objectUid)
        out.writeString(uid)
        if (objectDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            objectDetails.writeToParcel(out, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<HandoutsResponse> {
        override fun createFromParcel(parcel: Parcel): HandoutsResponse {
            return HandoutsResponse(
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    parcelableCreator<BatchHandoutsData>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else EducatorSubscriptionObjectDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HandoutsResponse?> = arrayOfNulls(size)
    }
}
