/*
 * Holds the optional credit and session settings of a vertical. It writes them to a Parcel in the
 * same order the Parcel constructor reads them, with a 1/0 flag before each nullable number or
 * boolean.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerticalExtraInfo(
    @Json(name = "credit_header_text") val creditHeaderText: String?,
    @Json(name = "is_credit_required") val isCreditRequired: Boolean?,
    @Json(name = "session_type") val sessionType: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(creditHeaderText)
            writeInt(isCreditRequired?.let { 1 } ?: 0)
            isCreditRequired?.let { writeInt(if (it) 1 else 0) }
            writeInt(sessionType?.let { 1 } ?: 0)
            sessionType?.let { writeInt(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<VerticalExtraInfo> {
        override fun createFromParcel(parcel: Parcel): VerticalExtraInfo {
            return VerticalExtraInfo(parcel)
        }

        override fun newArray(size: Int): Array<VerticalExtraInfo?> {
            return arrayOfNulls(size)
        }
    }
}
