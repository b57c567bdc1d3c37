/*
 * Holds an external app's display name and icon, read from JSON and passed between Android
 * components as a Parcelable that writes both strings and reads them back in the same order.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalApp(
    @Json(name = "display_name")
    val displayName: String?,
    val icon: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayName)
        out.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<ExternalApp> {
        override fun createFromParcel(parcel: Parcel): ExternalApp {
            return ExternalApp(parcel)
        }

        override fun newArray(size: Int): Array<ExternalApp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings in the order writeToParcel wrote them, and a null name or icon comes back
     * as null.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

}
