/*
 * Carries four nullable asset strings for a level, read from JSON under the keys step, upgrade,
 * badge and cup, and moved between Android components as a Parcel.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class LevelDataAsset(
        @Json(name = "step") val step: String?,
        @Json(name = "upgrade") val upgrade: String?,
        @Json(name = "badge") val badge: String?,
        @Json(name = "cup") val cup: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel strings carry their own null marker, so no presence flag is needed.
        // createFromParcel reads the four values back in this same step, upgrade, badge, cup
        // order.
        out.writeString(step)
        out.writeString(upgrade)
        out.writeString(badge)
        out.writeString(cup)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelDataAsset> = object : Parcelable.Creator<LevelDataAsset> {
            override fun createFromParcel(`in`: Parcel): LevelDataAsset {
                return LevelDataAsset(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString()
                )
            }

            // Returns an array of the requested size with every slot null, for the Parcel
            // framework to fill.
            override fun newArray(size: Int): Array<LevelDataAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
