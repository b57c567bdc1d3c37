/*
 * Holds a level's primary and secondary colour strings, filled from JSON by those key names and
 * carried between Android components as a Parcel.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class LevelDataColor(
        @Json(name = "primary") val primary: String?,
        @Json(name = "secondary") val secondary: String?
) : Parcelable {
    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the two strings back in this order, so swapping these lines would
     * silently exchange primary and secondary.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primary)
        out.writeString(secondary)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelDataColor> = object : Parcelable.Creator<LevelDataColor> {
            override fun createFromParcel(`in`: Parcel): LevelDataColor {
                return LevelDataColor(
                        `in`.readString(),
                        `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<LevelDataColor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
