/*
 * Parcelable holder for a list of subscription duration entries and a referral code. writeToParcel
 * writes the count, then each entry, then the code, and Creator reads them back in that same
 * order.
 */
package com.quadator.subscriptions.viewModel

import android.os.Parcel
import android.os.Parcelable
import com.quadator.subscriptions.data.local.SubscriptionDurationControllerData

class ReferralResponse(
    val data: List<SubscriptionDurationControllerData>,
    val referralCode: String
): Parcelable  {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(data.size)
            data.forEach {
                out.writeParcelable(it, flags)
            }
            writeString(referralCode)
        }
    }

    class Creator : Parcelable.Creator<ReferralResponse> {
        override fun createFromParcel(parcel: Parcel): ReferralResponse {
            // The count is read first and then exactly that many parcelables. For example, two
            // entries give int 2, two parcelables and then the code string.
            val size = parcel.readInt()
            // Elements are read as written; a null entry is kept as is
            @Suppress("UNCHECKED_CAST")
            return ReferralResponse(
                ArrayList<SubscriptionDurationControllerData?>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable(ReferralResponse::class.java.classLoader))
                    }
                } as List<SubscriptionDurationControllerData>,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReferralResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralResponse> = Creator()
    }
}
