/*
 * Pairs a required uuid with an optional external subscription and parcels both: the uuid first,
 * then a presence flag, then the subscription's own fields inline. The Creator reads them back in
 * that order and hands the nested part to the subscription's CREATOR.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable
import com.quadator.payment.api.data.remote.purchase.PurchaseData

data class ExternalSubscriptionIntentData(
    val uuid: String,
    val data: PurchaseData.UserSubscription.ExternalAppSubscription?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        data.let{
            if(it == null)parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                // The nested object writes straight into this parcel, so reading must resume at
                // this exact point with that type's CREATOR.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ExternalSubscriptionIntentData> {
        override fun createFromParcel(parcel: Parcel): ExternalSubscriptionIntentData {
            return ExternalSubscriptionIntentData(
                parcel.readString()!!,
                parcel.readInt().let{ if (it == 0) null else
                    PurchaseData.UserSubscription.ExternalAppSubscription.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<ExternalSubscriptionIntentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalSubscriptionIntentData> = Creator()
    }
}
