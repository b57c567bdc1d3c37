/*
 * Holds four optional strings read from the JSON keys cta_link, cta_label, cta_type and label, and
 * flattens them into an Android Parcel as four strings.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaDetails(
    @Json(name = "cta_link") val ctaLink: String?,
    @Json(name = "cta_label") val ctaLabel: String?,
    @Json(name = "cta_type") val ctaType: String?,
    @Json(name = "label") val label: String?
) :
    Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order, and createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(ctaLink)
        writeString(ctaLabel)
        writeString(ctaType)
        writeString(label)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtaDetails> {
            override fun createFromParcel(parcel: Parcel) = CtaDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CtaDetails?>(size)
        }
    }
}
