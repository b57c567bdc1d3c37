/*
 * Holds an external app's display name and icon, which Moshi reads from JSON and which can be
 * passed as a Parcelable. Both strings are written and read back in the same order, name first and
 * then icon.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalApp(
    @Json(name = "display_name") var displayName: String?,
    @Json(name = "icon") var icon: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed, because writeString and readString handle null strings
     * themselves.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(icon)
    }

    class Creator : Parcelable.Creator<ExternalApp> {
        override fun createFromParcel(`in`: Parcel): ExternalApp {
            return ExternalApp(
                displayName = `in`.readString(),
                icon = `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<ExternalApp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalApp> = Creator()
    }
}
