/*
 * Holds one child topology entry as seven optional strings, mapped to snake_case JSON keys for
 * Moshi and flattened into an Android Parcel so it can be passed between components. The Parcel
 * constructor reads the strings back in exactly the order writeToParcel writes them.
 */
package com.quadator.checkout.data.remote.comboDataModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildTopologyDetail(
    @Json(name = "valid_till")
    val validTill: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "icon")
    val icon: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the Parcel constructor; writeString accepts
        // null, so absent fields round-trip as null.
        parcel.writeString(validTill)
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ChildTopologyDetail> {
        override fun createFromParcel(parcel: Parcel): ChildTopologyDetail {
            return ChildTopologyDetail(parcel)
        }

        override fun newArray(size: Int): Array<ChildTopologyDetail?> {
            return arrayOfNulls(size)
        }
    }
}
