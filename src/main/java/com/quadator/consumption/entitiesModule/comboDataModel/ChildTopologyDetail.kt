/*
 * Holds seven nullable strings, is filled from JSON by its generated Moshi adapter, and can travel
 * in a Parcel. writeToParcel and createFromParcel rely on position alone, with no names or flags
 * stored. The seven values must therefore be written and read in the same constructor order.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildTopologyDetail(
        @Json(name = "valid_till") var validTill: String?,
        @Json(name = "uid") var uid: String?,
        @Json(name = "name") var name: String?,
        @Json(name = "title") var title: String?,
        @Json(name = "type") var type: String?,
        @Json(name = "description") var description: String?,
        @Json(name = "icon") var icon: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString gives null back, so no presence flags are needed.
     * Reordering a line here without the matching change in createFromParcel would silently swap
     * fields such as uid and name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(validTill)
            writeString(uid)
            writeString(name)
            writeString(title)
            writeString(type)
            writeString(description)
            writeString(icon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildTopologyDetail> = object : Parcelable.Creator<ChildTopologyDetail> {
            override fun createFromParcel(parcel: Parcel): ChildTopologyDetail {
                // Arguments are positional, so the first string read becomes validTill and the
                // last becomes icon.
                return ChildTopologyDetail(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ChildTopologyDetail?> = arrayOfNulls(size)
        }
    }
}
