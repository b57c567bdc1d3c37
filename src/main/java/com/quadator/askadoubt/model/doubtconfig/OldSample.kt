/*
 * Holds one sample's doubt id and image list, read from JSON through its Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package com.quadator.askadoubt.model.doubtconfig

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OldSample(
    @Json(name = "doubt_uid")
    val doubtUid: String? = null,
    val images: List<String>? = null
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel, which reads the string first and then the list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(doubtUid)
        dest.writeStringList(images)
    }

    companion object CREATOR: Parcelable.Creator<OldSample> {
        override fun createFromParcel(source: Parcel) = OldSample(source.readString(), source.createStringArrayList())

        override fun newArray(size: Int): Array<OldSample?> = arrayOfNulls(size)
    }
}
