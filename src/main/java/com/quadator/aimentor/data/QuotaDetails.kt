/*
 * Holds four optional quota records, read from JSON through Moshi and sent between Android
 * components as a Parcelable. writeToParcel writes each field as an int presence flag (0 for null,
 * 1 otherwise), followed by that QuotaInfo's own parcel data when the flag is 1. createFromParcel
 * reads the same sequence back, so the field order in both methods must stay matched or later
 * fields read the wrong bytes.
 */
package com.quadator.aimentor.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The two class-summary fields default to null, so JSON without those keys still builds an
 * instance; the first two have no default and simply end up null when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class QuotaDetails (
    @Json(name = "talktime_details") val talktimeDetails: QuotaInfo?,
    @Json(name = "message_details") val messageDetails: QuotaInfo?,
    @Json(name = "class_summary_request_details") val classSummaryRequestDetails: QuotaInfo? = null,
    @Json(name = "class_summary_access_details") val classSummaryAccessDetails: QuotaInfo? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<QuotaDetails> {
        /**
         * Arguments are evaluated left to right, so each readInt consumes one presence flag and,
         * when it is nonzero, the nested QuotaInfo is read right after it from the same parcel
         * position.
         */
        override fun createFromParcel(parcel: Parcel) = QuotaDetails(
            if (parcel.readInt() == 0) null else QuotaInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else QuotaInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else QuotaInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else QuotaInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<QuotaDetails>(size)

    }

    /**
     * Zero means these objects carry no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field costs one int in the parcel, while a present one costs the flag plus everything
     * QuotaInfo.writeToParcel writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (talktimeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            talktimeDetails.writeToParcel(parcel, flags)
        }

        if (messageDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messageDetails.writeToParcel(parcel, flags)
        }

        if (classSummaryRequestDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            classSummaryRequestDetails.writeToParcel(parcel, flags)
        }

        if (classSummaryAccessDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            classSummaryAccessDetails.writeToParcel(parcel, flags)
        }
    }
}
