/*
 * Holds a session's two slide-PDF strings, read from snake_case JSON keys, and can be passed
 * through an Android Parcel.
 */
package com.quadator.consumption.entitiesModule.saved.session

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SlidesPdf(
        @Json(name = "no_annotation")
        val noAnnotation: String?,
        @Json(name = "with_annotation")
        val withAnnotation: String?
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them, noAnnotation first and then
     * withAnnotation. Changing one order without the other swaps the two fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noAnnotation)
        parcel.writeString(withAnnotation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlidesPdf> {
        override fun createFromParcel(parcel: Parcel): SlidesPdf {
            return SlidesPdf(parcel)
        }

        override fun newArray(size: Int): Array<SlidesPdf?> {
            return arrayOfNulls(size)
        }
    }
}
