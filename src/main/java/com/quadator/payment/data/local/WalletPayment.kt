/*
 * Carries one nullable wallet string across an Android Parcel, writing and reading that single
 * field.
 */
package com.quadator.payment.data.local

import android.os.Parcel
import android.os.Parcelable

data class WalletPayment(
    val wallet: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wallet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPayment> {
        override fun createFromParcel(parcel: Parcel): WalletPayment {
            // Reads back the one string writeToParcel wrote, so a null wallet stays null.
            return WalletPayment(parcel.readString())
        }

        override fun newArray(size: Int): Array<WalletPayment?> {
            return arrayOfNulls(size)
        }
    }

}
