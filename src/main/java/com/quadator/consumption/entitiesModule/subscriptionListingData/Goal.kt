/*
 * Holds one subscription goal: its texts, prices, iconic-plan data and list of external apps.
 * Moshi parses it from JSON, and Android components carry it as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree on the order field by field. Each nullable field that is not
 * a string is preceded by an int flag, 1 for present and 0 for null, while strings rely on
 * Parcel's own null handling.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "sub_title") var subTitle: String?,
    @Json(name = "name") var name: String?,
    @Json(name = "price_hike_text") var priceHikeText: String?,
    @Json(name = "is_iconic_available") var isIconicAvailable: Boolean?,
    @Json(name = "display_title") var displayTitle: String?,
    @Json(name = "icon") var icon: String?,
    @Json(name = "external_apps_available") var externalApps: List<ExternalApp>?,
    @Json(name = "uid") var uid: String?,
    @Json(name = "lowest_price") var lowestPrice: LowestPrice?,
    @Json(name = "lowest_iconic_duration") var lowestIconicDuration: Long?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subTitle)
        dest.writeString(name)
        dest.writeString(priceHikeText)
        // When present, isIconicAvailable takes two ints: the flag 1, then 1 for true or 0 for
        // false. A null value takes only the flag 0.
        if (isIconicAvailable != null) {
            dest.writeInt(1)
            dest.writeInt(if (isIconicAvailable!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(displayTitle)
        dest.writeString(icon)
        // The list is written as the flag, the count, then each ExternalApp in order. For example,
        // two apps give 1, 2 and then the two name/icon pairs. An empty list still writes flag 1
        // and count 0, so it comes back empty rather than null.
        if (externalApps != null) {
            dest.writeInt(1)
            dest.writeInt(externalApps!!.size)
            for (i in externalApps!!) {
                i.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(uid)
        if (lowestPrice != null) {
            dest.writeInt(1)
            lowestPrice!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The Long is written with writeLong after its flag, matching readLong in the Creator.
        if (lowestIconicDuration != null) {
            dest.writeInt(1)
            dest.writeLong(lowestIconicDuration!!)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Goal> {
        /**
         * Each takeIf call reads its flag even when the flag is zero. So a null field still moves
         * past its flag, and the next field reads from the right position.
         */
        override fun createFromParcel(`in`: Parcel): Goal {
            return Goal(
                subTitle = `in`.readString(),
                name = `in`.readString(),
                priceHikeText = `in`.readString(),
                isIconicAvailable = `in`.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
                displayTitle = `in`.readString(),
                icon = `in`.readString(),
                externalApps = `in`.takeIf { it.readInt() != 0 }?.let {
                    // takeIf has already consumed the flag, so the next int read here is the
                    // element count that writeToParcel wrote.
                    `in`.run {
                        val size = readInt()
                        // The list is sized to the stored count. Each element is rebuilt with
                        // ExternalApp's Creator in the order it was written.
                        val _e = ArrayList<ExternalApp>(size)
                        for (i in 0 until size) {
                            _e.add(ExternalApp.CREATOR.createFromParcel(this))
                        }
                        _e
                    }
                },
                uid = `in`.readString(),
                lowestPrice = `in`.takeIf { it.readInt() != 0 }?.let { LowestPrice.CREATOR.createFromParcel(it) },
                lowestIconicDuration = `in`.takeIf { it.readInt() != 0 }?.readLong()
            )
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Goal> = Creator()
    }
}
