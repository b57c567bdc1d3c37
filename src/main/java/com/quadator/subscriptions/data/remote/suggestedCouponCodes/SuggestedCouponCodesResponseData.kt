/*
 * Describes one suggested coupon as it arrives in JSON and lets it travel between Android
 * components as a Parcel. Moshi maps the snake_case JSON names onto the properties through the
 * @Json annotations. writeToParcel and the private Parcel constructor share one fixed field order,
 * and the nested MetaInfo entries are written inline using that same scheme. Each CREATOR
 * companion is what Android calls to rebuild an instance from a Parcel.
 */
package com.quadator.subscriptions.data.remote.suggestedCouponCodes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedCouponCodesResponseData(
    @Json(name = "referral_type")
    val referralType: Int?,
    @Json(name = "discount_percent")
    val discountPercent: Double?,
    @Json(name = "valid_till")
    val validTill: String?,
    val code: String?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    val info: List<MetaInfo>?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // The element count is read only after the presence flag says 1, matching the order
            // writeToParcel uses, which is flag, then size, then the elements.
            val size = parcel.readInt()
            val cp = mutableListOf<MetaInfo>()
            repeat(size) {
                // Each element is read inline by MetaInfo's own constructor with no class-name
                // header. This only works because writeToParcel calls element.writeToParcel
                // directly rather than writeParcelable.
                cp.add(MetaInfo.CREATOR.createFromParcel(parcel))
            }
            cp
        }
    )

    /**
     * The write order must match the read order in the private constructor exactly. Swapping any
     * two writes would shift every later value. For example, referralType 3 is written as the ints
     * 1 and 3, while a null referralType is a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (referralType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referralType)
        }
        if (discountPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountPercent)
        }
        // Strings get no presence flag because Parcel.writeString and readString already carry
        // null themselves.
        parcel.writeString(validTill)
        parcel.writeString(code)
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int, so true becomes the two ints 1 and 1, false becomes 1
            // and 0, and null becomes a single 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(info.size)
            for (element in info) {
                element.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * One line of information attached to a coupon. It is parcelled with the same flag scheme as
     * its parent, so the parent can nest it inline.
     */
    @JsonClass(generateAdapter = true)
    data class MetaInfo(
            val text: String?,
            @Json(name = "is_applicable")
            val isApplicable: Boolean?
    ): Parcelable{
        /**
         * Reads text first and then the flagged Boolean, the same order MetaInfo.writeToParcel
         * writes them.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            if (isApplicable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isApplicable) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR, which is the name the Android Parcelable mechanism looks
         * up to rebuild the object.
         */
        companion object CREATOR: Parcelable.Creator<MetaInfo> {
            override fun createFromParcel(parcel: Parcel): MetaInfo {
                return MetaInfo(parcel)
            }

            override fun newArray(size: Int): Array<MetaInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<SuggestedCouponCodesResponseData> {
        override fun createFromParcel(parcel: Parcel): SuggestedCouponCodesResponseData {
            return SuggestedCouponCodesResponseData(parcel)
        }

        override fun newArray(size: Int): Array<SuggestedCouponCodesResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
