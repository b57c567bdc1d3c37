/*
 * Carries two optional strings from the JSON keys no_annotation and with_annotation, and is
 * Parcelable.
 */
package com.quadator.saved.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlidesPdf(@Json(name = "no_annotation") val noAnnotation: String?,
                     @Json(name = "with_annotation") val withAnnotation: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // createFromParcel reads the fields back in this same order, so swapping either side would
        // swap the two values.
        out.writeString(noAnnotation)
        out.writeString(withAnnotation)
    }

    companion object {
        /**
         * Exposed as a static field, which is where Android looks for a Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SlidesPdf> = object : Parcelable.Creator<SlidesPdf> {
            override fun createFromParcel(parcel: Parcel): SlidesPdf {
                return SlidesPdf(
                    parcel.readString(), parcel.readString())
            }

            override fun newArray(i: Int): Array<SlidesPdf?> {
                return arrayOfNulls(i)
            }
        }
    }
}
