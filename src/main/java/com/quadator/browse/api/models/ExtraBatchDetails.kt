/*
 * Holds a nullable text and a nullable numeric code that Moshi builds from JSON and that can be
 * flattened into an Android Parcel.
 */
package com.quadator.browse.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBatchDetails(
    @Json(name = "text")
    val text: String?,
    @Json(name = "code")
    val code: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(text)
        // Presence flag followed by the value when present
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraBatchDetails> =
            object : Parcelable.Creator<ExtraBatchDetails> {
                // Reads the fields in the exact order writeToParcel wrote them: text, then the
                // flag, then code only if the flag was nonzero. For example, code 7 is written as
                // 1 followed by 7, while null is written as a single 0.
                override fun createFromParcel(source: Parcel): ExtraBatchDetails =
                    ExtraBatchDetails(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                    )

                override fun newArray(size: Int): Array<ExtraBatchDetails?> = arrayOfNulls(size)
            }
    }
}
