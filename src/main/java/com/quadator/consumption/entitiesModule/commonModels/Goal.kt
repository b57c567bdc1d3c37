/*
 * A Goal pairs a nullable uid with a nullable name, is marked for Moshi JSON handling, and can be
 * passed between Android components as a Parcelable.
 */
package com.quadator.consumption.entitiesModule.commonModels

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    val uid: String?,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as uid then name, and createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Goal> = object : Parcelable.Creator<Goal> {
            override fun createFromParcel(`in`: Parcel): Goal {
                return Goal(
                    uid = `in`.readString(),
                    name = `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<Goal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
