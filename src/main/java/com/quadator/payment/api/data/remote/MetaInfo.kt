/*
 * Describes one payment option: Moshi builds it from JSON through a generated adapter, and Android
 * passes it between components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must always
 * change together. Each nullable number, boolean and nested object is preceded by an int flag,
 * where 0 means null and 1 means a value follows. Strings carry no flag. PayInPartsImage uses the
 * same scheme, and its lists are written as a flag, a count, then each element.
 */
package com.quadator.payment.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaInfo(
    @Json(name = "phonepe_upi_enabled")
    val phonepeUpiEnabled: Boolean?,
    @Json(name = "paytm_upi_enabled")
    val paytmUpiEnabled: Boolean?,
    @Json(name = "google_pay_enabled")
    val googlePayEnabled: Boolean?,
    @Json(name = "name_id")
    val nameId: String?,
    val name: String?,
    @Json(name = "min_amount")
    val minAmount: Int?,
    @Json(name = "payment_type_id")
    val paymentTypeId: Int?,
    @Json(name = "payment_type_name")
    val paymentTypeName: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "grayscale_image_url")
    val grayscaleImageUrl: String?,
    @Json(name = "downtime")
    val downtime: DowntimeInfo?,
    @Json(name = "loan_request_allowed")
    val loanRequestAllowed: Boolean?,
    @Json(name = "discount_percentage_off")
    val discountPercentageOff: Double?,
    @Json(name = "maximum_amount")
    val maximumAmount: Double?,
    @Json(name = "minimum_amount")
    val minimumAmount: Double?,
    @Json(name = "pay_in_parts_image")
    val payInPartsImage: List<PayInPartsImage>? = null,
    @Json(name = "payment_done_image")
    val paymentDoneImage: String?,
    @Json(name = "parts_image")
    val partsImage: List<PayInPartsImage>?
) : Parcelable {

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every flag and value written here is read back by CREATOR in the same position. For example,
     * phonepeUpiEnabled = true writes 1 then 1, false writes 1 then 0, and null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (phonepeUpiEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean is stored as an int, and the reader turns any nonzero value back into
            // true.
            out.writeInt(if (phonepeUpiEnabled) 1 else 0)
        }
        if (paytmUpiEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (paytmUpiEnabled) 1 else 0)
        }
        if (googlePayEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (googlePayEnabled) 1 else 0)
        }
        // writeString handles null itself, and readString returns it as null, so string fields
        // need no presence flag.
        out.writeString(nameId)
        out.writeString(name)
        if (minAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minAmount)
        }
        if (paymentTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentTypeId)
        }
        out.writeString(paymentTypeName)
        out.writeString(description)
        out.writeString(image)
        out.writeString(grayscaleImageUrl)
        if (downtime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object is written inline after the flag, and the reader passes the parcel
            // straight to DowntimeInfo.CREATOR. That creator must therefore read exactly what
            // DowntimeInfo.writeToParcel writes, or every later field shifts.
            downtime.writeToParcel(out, flags)
        }
        if (loanRequestAllowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (loanRequestAllowed) 1 else 0)
        }
        if (discountPercentageOff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(discountPercentageOff)
        }
        if (maximumAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(maximumAmount)
        }
        if (minimumAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(minimumAmount)
        }
        if (payInPartsImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A list of two images is written as 1, 2, then the fields of each image. An empty
            // list is written as 1, 0, which the reader keeps apart from null (a single 0).
            out.writeInt(payInPartsImage.size)
            for (e in payInPartsImage) {
                e.writeToParcel(out, flags)
            }
        }
        // This string sits between the two lists, and the reader expects it in exactly this
        // position.
        out.writeString(paymentDoneImage)
        if (partsImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(partsImage.size)
            for (e in partsImage) {
                e.writeToParcel(out, flags)
            }
        }
    }

    /**
     * One image entry in a pay-in-parts list. It uses the same flag-then-value encoding and is
     * read only through its CREATOR, which MetaInfo's reader calls once per list element.
     */
    @JsonClass(generateAdapter = true)
    data class PayInPartsImage(
        val url: String?,
        @Json(name = "no_of_installment")
        val noOfInstallment: Int? = null,
        val part: Int? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
            if (noOfInstallment == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(noOfInstallment)
            }
            if (part == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(part)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<PayInPartsImage> =
                object : Parcelable.Creator<PayInPartsImage> {
                    override fun createFromParcel(parcel: Parcel): PayInPartsImage {
                        // Kotlin evaluates arguments left to right, so the reads happen in write
                        // order: url, then the installment flag and value, then the part flag and
                        // value. A 0 flag gives null without reading a value.
                        return PayInPartsImage(parcel.readString(), parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }, parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })
                    }

                    override fun newArray(size: Int): Array<PayInPartsImage?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MetaInfo> =
            object : Parcelable.Creator<MetaInfo> {
                override fun createFromParcel(parcel: Parcel): MetaInfo {
                    // This reads the flag first. takeIf turns a 0 flag into null, so let is
                    // skipped and no second int is read. A nonzero flag makes let read the stored
                    // value.
                    val phonepeUpiEnabled = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                    val paytmUpiEnabled = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                    val googlePayEnabled = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                    val nameId = parcel.readString()
                    val name = parcel.readString()
                    val minAmount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                    val paymentTypeId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                    val paymentTypeName = parcel.readString()
                    val description = parcel.readString()
                    val image = parcel.readString()
                    val grayscaleImageUrl = parcel.readString()
                    // DowntimeInfo.CREATOR is called only when the flag is nonzero, matching the
                    // write side, where the nested object is skipped for null.
                    val downtime = parcel.readInt().takeIf { it != 0 }?.let { DowntimeInfo.CREATOR.createFromParcel(parcel) }
                    val loanRequestAllowed = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                    val discountPercentageOff = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
                    val maximumAmount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
                    val minimumAmount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
                    // A 0 flag means the list was null. Otherwise the count read next sets both
                    // the ArrayList capacity and how many elements are read from the parcel.
                    val payInPartsImage = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<PayInPartsImage>(count).apply {
                            repeat(count) { add(PayInPartsImage.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                    val paymentDoneImage = parcel.readString()
                    val partsImage = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<PayInPartsImage>(count).apply {
                            repeat(count) { add(PayInPartsImage.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                    // The arguments are passed by position, so their order must match the primary
                    // constructor's parameter order.
                    return MetaInfo(phonepeUpiEnabled, paytmUpiEnabled, googlePayEnabled, nameId, name, minAmount, paymentTypeId, paymentTypeName, description, image, grayscaleImageUrl, downtime, loanRequestAllowed, discountPercentageOff, maximumAmount, minimumAmount, payInPartsImage, paymentDoneImage, partsImage)
                }

                // Android uses this to allocate typed arrays when a parcel holds MetaInfo arrays.
                // The slots start as null.
                override fun newArray(size: Int): Array<MetaInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
