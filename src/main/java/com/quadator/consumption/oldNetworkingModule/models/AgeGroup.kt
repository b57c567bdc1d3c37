/*
 * Describes one age group received as JSON, with Moshi mapping the snake_case keys to properties,
 * and flattens it into an Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR must write and read the six fields in the same order.
 */
package com.quadator.consumption.oldNetworkingModule.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgeGroup(
    @Json(name = "id") val id: String,
    @Json(name = "label") val label: String,
    @Json(name = "sub_label") val subLabel: String? = null,
    @Json(name = "is_account_creation_allowed") val isAccountCreationAllowed: Boolean,
    @Json(name = "is_minor") val isMinor: Boolean,
    @Json(name = "icon") val icon: String? = null
) : Parcelable {

    /**
     * Booleans are stored as ints, 1 for true and 0 for false, and the field order here is the
     * order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(subLabel)
        parcel.writeInt(if (isAccountCreationAllowed) 1 else 0)
        parcel.writeInt(if (isMinor) 1 else 0)
        parcel.writeString(icon)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgeGroup> {

        override fun createFromParcel(parcel: Parcel): AgeGroup {
            return AgeGroup(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AgeGroup?> {
            return arrayOfNulls(size)
        }
    }
}
