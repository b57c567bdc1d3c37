/*
 * Describes a subscription goal with its titles, icon, optional external apps, a lowest price and
 * a lowest iconic duration, and carries it between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor work as a pair. Each nullable field that is not
 * a string is preceded by an int flag, 0 for null and 1 for present. The constructor must read
 * values in exactly the order they were written, or every later field is misread.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "sub_title")
    val subTitle: String?,
    val name: String?,
    @Json(name = "price_hike_text")
    val priceHikeText: String?,
    @Json(name = "is_iconic_available")
    val isIconicAvailable: Boolean?,
    @Json(name = "display_title")
    val displayTitle: String?,
    val icon: String?,
    @Json(name = "external_apps_available")
    val externalApps: List<ExternalApp>?,
    val uid: String?,
    @Json(name = "lowest_price")
    val lowestPrice: LowestPrice?,
    @Json(name = "lowest_iconic_duration")
    val lowestIconicDuration: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subTitle)
        out.writeString(name)
        out.writeString(priceHikeText)
        // For example, null writes just 0, true writes 1 then 1, and false writes 1 then 0. The
        // reader checks the flag before it reads the second int.
        if (isIconicAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isIconicAvailable) {
                1
            } else {
                0
            })
        }
        out.writeString(displayTitle)
        out.writeString(icon)
        // An empty list writes 1 and then size 0, and it comes back as an empty list, not null.
        // Each element is written by ExternalApp's own writeToParcel with the same flags.
        if(externalApps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(externalApps.size)
            externalApps.forEach {
                it.writeToParcel(out,flags)
            }
        }
        out.writeString(uid)
        if(lowestPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lowestPrice.writeToParcel(out,flags)
        }
        if(lowestIconicDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lowestIconicDuration)
        }
    }

    companion object CREATOR : Parcelable.Creator<Goal> {
        override fun createFromParcel(parcel: Parcel): Goal {
            return Goal(parcel)
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The arguments follow the parameter order of the primary constructor, which matches the write
     * order in writeToParcel.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        if(source.readInt() == 0) {
            null
        } else {
            source.readInt() != 0
        },
        source.readString(),
        source.readString(),
        if(source.readInt() == 0) {
            null
        } else {
            // The size read here sets how many ExternalApp records are read next, so it must equal
            // the count that was written.
            val length = source.readInt()
            ArrayList<ExternalApp>(length).apply {
                repeat(length) {
                    add(ExternalApp.createFromParcel(source))
                }
            }
        },
        source.readString(),
        if(source.readInt() == 0) {
            null
        } else {
            LowestPrice.createFromParcel(source)
        },
        if(source.readInt() == 0) {
            null
        } else {
            source.readLong()
        }
    )
}
