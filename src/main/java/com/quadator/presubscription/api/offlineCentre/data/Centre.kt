/*
 * Holds one offline centre record that Moshi builds from JSON and that can be passed through an
 * Android Parcel. The Parcel form carries only city, iconUrl, name, state, uid, status,
 * isOtherPlaceholder and centreType. After a Parcel round trip, nameResId, subTitleResId and tags
 * come back null, and displayName holds name again.
 */
package com.quadator.presubscription.api.offlineCentre.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Centre(
    val city: String? = null,
    @Json(name = "icon_url")
    val iconUrl: String? = null,
    val name: String? = null,
    val nameResId: Int? = null,
    val subTitleResId: Int? = null,
    val state: String? = null,
    val uid: String?,
    @Json(name = "status")
    val status: String? = null,
    val isOtherPlaceholder: Boolean = false,
    @Json(name = "tags")
    val tags: List<OfflineCentreTag>? = null,
    @Json(name = "centre_type")
    val centreType: String? = null,
) : Parcelable {
    /**
     * Declared in the class body, so it is not part of equals, hashCode, copy or toString. It
     * starts as name on every construction, including createFromParcel.
     */
    var displayName: String? = name
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(city)
            writeString(iconUrl)
            writeString(name)
            writeString(state)
            writeString(uid)
            writeString(status)
            // Parcel has no boolean write here, so true is stored as 1 and false as 0. The reader
            // turns any non-zero int back into true.
            writeInt(if (isOtherPlaceholder) 1 else 0)
            writeString(centreType)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Centre> = object : Parcelable.Creator<Centre> {
            override fun createFromParcel(parcel: Parcel): Centre {
                // The arguments are positional and must follow the constructor's parameter order.
                // The readString calls must also run in the same order that writeToParcel wrote
                // them. The nulls fill the nameResId, subTitleResId and tags slots.
                return Centre(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    null,
                    null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Centre?> {
                return arrayOfNulls(size)
            }
        }
    }
}
