/*
 * Wraps a referral code, combo data and an optional selected add-on uid as a Parcelable. The
 * fields are written in a fixed order, and Creator must read them back in that same order.
 */
package com.quadator.subscriptions.viewModel

import android.os.Parcel
import android.os.Parcelable
import com.quadator.subscriptions.data.remote.comboData.ComboData

class ComboReferralResponse(
    val referralCode: String,
    val data: ComboData,
    val selectedAddOnSubscriptionUid: String?
):
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(referralCode)
        // The nested data is written inline through its own writeToParcel, and ComboData.CREATOR
        // reads it back at this same position.
        data.writeToParcel(out, flags)
        out.writeString(selectedAddOnSubscriptionUid)
    }

    class Creator : Parcelable.Creator<ComboReferralResponse> {
        override fun createFromParcel(parcel: Parcel): ComboReferralResponse {
            return ComboReferralResponse(
                parcel.readString()!!,
                ComboData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ComboReferralResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android's Parcel machinery looks it
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ComboReferralResponse> = Creator()
    }
}
