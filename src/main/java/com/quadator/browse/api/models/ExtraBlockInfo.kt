/*
 * Holds five nullable strings that are read from JSON and flattened into an Android Parcel. Only
 * label lacks a default, so the other four are optional JSON keys. title and image have no @Json
 * name and use their property names as keys.
 */
package com.quadator.browse.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(
    @Json(name = "label")
    val label: String?,
    val title: String? = null,
    @Json(name = "cta_text")
    val buttonText: String? = null,
    @Json(name = "description")
    val description: String? = null,
    val image: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(label)
        dest.writeString(title)
        dest.writeString(buttonText)
        dest.writeString(description)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraBlockInfo> =
            object : Parcelable.Creator<ExtraBlockInfo> {
                // Reads the five strings by position, so their order must stay identical to the
                // writes in writeToParcel.
                override fun createFromParcel(source: Parcel): ExtraBlockInfo =
                    ExtraBlockInfo(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                    )

                override fun newArray(size: Int): Array<ExtraBlockInfo?> = arrayOfNulls(size)
            }
    }
}
