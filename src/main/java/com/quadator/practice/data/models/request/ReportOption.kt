/*
 * Holds one report option whose four fields are all optional. Moshi reads it from JSON by key, and
 * it can be written to and rebuilt from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order and the same flag layout.
 */
package com.quadator.practice.data.models.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportOption(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "rank")
    val rank: Int? = null,
    @Json(name = "value")
    val value: Int? = null,
) : Parcelable {

    // Each nullable Int is written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportOption> {
        override fun createFromParcel(parcel: Parcel): ReportOption {
            // Reads fields in the exact order writeToParcel wrote them: id flag and value, then
            // name, then the rank and value pairs. A flag of 0 yields null without reading a
            // value, so id=null, rank=3 reads 0, name, 1, 3.
            return ReportOption(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReportOption?> {
            return arrayOfNulls(size)
        }
    }
}
