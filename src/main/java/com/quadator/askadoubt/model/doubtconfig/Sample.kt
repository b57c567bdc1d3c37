/*
 * Holds one sample's doubt id and image string, mapped from JSON by Moshi and passed between
 * Android components as a Parcelable.
 */
package com.quadator.askadoubt.model.doubtconfig

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sample(
    @Json(name = "doubt_uid")
    val doubtUid: String? = null,
    val image: String? = null
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel, which reads doubtUid and then image.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(doubtUid)
        dest.writeString(image)
    }

    companion object CREATOR: Parcelable.Creator<Sample> {
        override fun createFromParcel(source: Parcel) = Sample(source.readString(), source.readString())

        override fun newArray(size: Int): Array<Sample?> = arrayOfNulls(size)
    }
}
