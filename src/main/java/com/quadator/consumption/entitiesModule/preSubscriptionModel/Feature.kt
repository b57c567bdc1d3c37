/*
 * Holds a feature's status flag, name and whether the user completed it, and can be read from JSON
 * through Moshi or passed between Android components as a Parcelable. Each nullable Boolean is
 * parcelled as a presence flag followed by its value. CREATOR must read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature(
    @Json(name = "status")
    val status: Boolean?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "completed_by_user")
    val completedByUser: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Boolean takes one int as a presence flag (0 means null) and, when present, a
     * second int that is 1 or 0. For example, status=true, name="x" and completedByUser=null are
     * written as 1, 1, "x", 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (status) 1 else 0)
        }
        out.writeString(name)
        if (completedByUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (completedByUser) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = object : Parcelable.Creator<Feature> {
            // The reads mirror writeToParcel step for step. If the flag and value reads fell out
            // of step, every later field would be misread.
            override fun createFromParcel(parcel: Parcel): Feature {
                return Feature(
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if(parcel.readInt()!=0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<Feature?> {
                return arrayOfNulls(size)
            }
        }
    }
}
