/*
 * Carries one optional uid for a free practice session, which can be read from JSON through its
 * Moshi adapter and written to an Android Parcel.
 */
package com.quadator.practice.data.models.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeFreeSessionRequest(
    @Json(name = "uid")
    val uid : String? = null
):BasePracticeSessionRequest() {
    /**
     * The parcel form holds only the uid string, so createFromParcel must read exactly one string
     * back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
    }

    companion object CREATOR : Parcelable.Creator<PracticeFreeSessionRequest> {
        override fun createFromParcel(parcel: Parcel): PracticeFreeSessionRequest {
            return PracticeFreeSessionRequest(
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PracticeFreeSessionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
