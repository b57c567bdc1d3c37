/*
 * Holds the two slide PDF strings parsed from JSON and carries them through a Parcel as two
 * strings.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlidesPdf(
    @Json(name = "no_annotation")val noAnnotation : String? = null,
    @Json(name = "with_annotation") val withAnnotation : String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the two strings back by position, so this order, noAnnotation then
     * withAnnotation, must match it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(noAnnotation)
        out.writeString(withAnnotation)
    }

    /**
     * readString returns null for a string written as null, so absent fields survive the round
     * trip.
     */
    class Creator : Parcelable.Creator<SlidesPdf> {
        override fun createFromParcel(parcel: Parcel): SlidesPdf = parcel.run {
            SlidesPdf(
                this.readString(),
                this.readString()
            )
        }

        override fun newArray(size: Int): Array<SlidesPdf?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlidesPdf> = Creator()
    }
}
