/*
 * Wraps an optional educator referral code. It is read from the JSON key educator_referral_code
 * and written to a Parcel as a single nullable string.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandoutAuthor(@Json(name="educator_referral_code") val educatorReferralCode: String? = null): Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote, so a written null reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(educatorReferralCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HandoutAuthor> {
        override fun createFromParcel(parcel: Parcel): HandoutAuthor {
            return HandoutAuthor(parcel)
        }

        override fun newArray(size: Int): Array<HandoutAuthor?> {
            return arrayOfNulls(size)
        }
    }
}
