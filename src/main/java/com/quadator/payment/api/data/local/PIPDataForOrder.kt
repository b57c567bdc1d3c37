/*
 * Carries three optional order fields across a Parcel, writing each nullable Boolean and Int as a
 * presence flag followed by its value, then the String as is. createFromParcel reads that same
 * sequence back, so the read and write orders must stay matched.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable

class PIPDataForOrder(
    val isPartial: Boolean? = false,
    val noOfInstallments : Int? = null,
    val paymentUid : String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with isPartial = true and noOfInstallments = null, this writes the ints 1, 1, 0 and
     * then the string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        isPartial.let {
            if (it == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(if(it) 1 else 0)
            }
        }

        noOfInstallments.let {
            if (it == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }

        out.writeString(paymentUid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PIPDataForOrder> = object : Parcelable.Creator<PIPDataForOrder> {
            // Each flag read decides whether a second int is read, and constructor arguments are
            // evaluated left to right, so reordering them would shift every later field.
            override fun createFromParcel(parcel: Parcel) =
                    PIPDataForOrder(
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if(parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                    )



            override fun newArray(size: Int): Array<PIPDataForOrder?> = arrayOfNulls(size)
        }
    }
}
