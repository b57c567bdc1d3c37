/*
 * Carries a combined response, made of a list of bundle add-ons plus a referral and a
 * subscription, that Moshi builds from JSON and Android can pass between components through a
 * Parcel. Each type writes itself field by field in writeToParcel and rebuilds itself in its
 * CREATOR, reading in exactly the order written, so any field change must be made on both sides at
 * once. Nullable numbers, booleans, lists and nested objects are preceded by a 0/1 presence flag,
 * while strings are written directly. ComboData's write and read cascade into BundleAddOn,
 * TopologyDetail, Referral and Subscription, all sharing one parcel stream.
 */
package com.quadator.subscriptions.data.remote.comboData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.subscriptions.data.remote.subscriptions.Subscription

@JsonClass(generateAdapter = true)
data class ComboData(

    @Json(name = "bundle_add_ons") val bundleAddOns: List<BundleAddOn>?,
    val referral: Referral?, val subscription: Subscription?
) : Parcelable {
/**
 * Nested inside ComboData. writeToParcel emits the fields in constructor parameter order, and
 * createFromParcel passes them back positionally, so reordering the constructor alone would
 * misalign the reader.
 */
@JsonClass(generateAdapter = true)
data class BundleAddOn(
    val name: String?,
    @Json(name = "originally_for") val originallyFor: Double?,
    @Json(name = "topology_details") val topologyDetails: List<TopologyDetail>?,
    @Json(name = "is_referral_invalid") val isReferralInvalid: Boolean?,
    @Json(name = "detailed_referral_error_message") val detailedReferralErrorMessage: String?,
    @Json(name = "add_for") val addFor: Double?, val subscription: Subscription?,
    val referral: Referral?, @Json(name = "offer_activation_allowed") val offerActivationAllowed: Boolean?,
    val slug: String?, @Json(name = "referral_error_message") val referralErrorMessage: String?, val uid: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            // A null value writes only the flag 0, while 12.5 writes 1 then 12.5, so the reader
            // checks the flag before deciding whether a double follows.
            if (originallyFor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(originallyFor)
            }
            if (topologyDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count follows the flag, so an empty list writes 1, 0 and reads back
                // as an empty list rather than null.
                writeInt(topologyDetails.size)
                topologyDetails.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (isReferralInvalid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Booleans become a flag plus an int, giving three states: null writes 0, false
                // writes 1, 0, and true writes 1, 1.
                writeInt(if (isReferralInvalid) 1 else 0)
            }
            // writeString accepts null and readString returns it, so string fields need no
            // separate flag.
            writeString(detailedReferralErrorMessage)
            if (addFor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(addFor)
            }
            if (subscription == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object appends its own fields to the same parcel, so its CREATOR must
                // consume exactly what it writes or every later field here is misread.
                subscription.writeToParcel(dest, flags)
            }
            if (referral == null) {
                writeInt(0)
            } else {
                writeInt(1)
                referral.writeToParcel(dest, flags)
            }
            if (offerActivationAllowed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (offerActivationAllowed) 1 else 0)
            }
            writeString(slug)
            writeString(referralErrorMessage)
            writeString(uid)
        }
    }

    /**
     * Android locates the creator through a static field named CREATOR, and naming the companion
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<BundleAddOn> {
        override fun createFromParcel(parcel: Parcel): BundleAddOn {
            return with(parcel) {
                // Kotlin evaluates arguments left to right, so each argument's flag readInt is
                // consumed before its value, matching writeToParcel's sequence.
                BundleAddOn(
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else ArrayList<TopologyDetail>().apply {
                        // Read after the presence flag, this count sets how many elements are
                        // pulled from the parcel.
                        val size = readInt()
                        repeat(size) {
                            val topologyDetail = TopologyDetail.CREATOR.createFromParcel(parcel)
                            add(topologyDetail)
                        }
                    },
                    if (readInt() == 0) null
                    else readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Referral.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<BundleAddOn?> {
            return arrayOfNulls(size)
        }
    }
}

@JsonClass(generateAdapter = true)
data class TopologyDetail(
    val uid: String?,
    val type: String?,
    val description: String?,
    val name: String?,
    val title: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Five strings with no flags, which CREATOR reads back in the same uid, type, description,
     * name, title order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(type)
        dest.writeString(description)
        dest.writeString(name)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<TopologyDetail> {
        override fun createFromParcel(parcel: Parcel): TopologyDetail {
            return TopologyDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopologyDetail?> {
            return arrayOfNulls(size)
        }
    }
}

@JsonClass(generateAdapter = true)
data class Referral(
    @Json(name = "referral_type") val referralType: Int?,
    @Json(name = "discount_type") val discountType: Int?,
    @Json(name = "discount_value") val discountValue: Int?,
    @Json(name = "discount_percent") val discountPercent: Int?, val code: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Int is flagged. For example, discountPercent 15 writes 1, 15 and null writes 0, so a
     * real 0 value stays distinguishable from null because its flag is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (referralType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(referralType)
            }
            if (discountType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discountType)
            }
            if (discountValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discountValue)
            }
            if (discountPercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discountPercent)
            }
            writeString(code)
        }
    }

    companion object CREATOR : Parcelable.Creator<Referral> {
        override fun createFromParcel(parcel: Parcel): Referral {
            return with(parcel) {
                // Four flagged Ints then the code string, mirroring writeToParcel field for field.
                Referral(
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<Referral?> {
            return arrayOfNulls(size)
        }
    }
}

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the add-on list, then referral, then subscription, and createFromParcel below must
     * keep this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (bundleAddOns == null) {
            writeInt(0)
            } else {
                writeInt(1)
                writeInt(bundleAddOns.size)
                bundleAddOns.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (referral == null) {
                writeInt(0)
            } else {
                writeInt(1)
                referral.writeToParcel(dest, flags)
            }
            if (subscription == null) {
                writeInt(0)
            } else {
                writeInt(1)
                subscription.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ComboData> {
        override fun createFromParcel(parcel: Parcel): ComboData {
            return with(parcel) {
                ComboData(
                    if (readInt() == 0) null else ArrayList<BundleAddOn>().apply {
                        val size = readInt()
                        repeat(size) {
                            val bundleAddOn = BundleAddOn.CREATOR.createFromParcel(parcel)
                            add(bundleAddOn)
                        }
                    },
                    if (readInt() == 0) null else Referral.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel),
                )
            }
        }

        /**
         * Supplies an empty array of the requested size when the framework reads arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<ComboData?> {
            return arrayOfNulls(size)
        }
    }
}
