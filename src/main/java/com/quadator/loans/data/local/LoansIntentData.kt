/*
 * Parcels the loan settings: a request-allowed flag, three optional Double amounts and an optional
 * Long discount amount. Each nullable field is written as a presence int, followed by its value
 * only when present. createFromParcel must therefore read the fields in exactly the order
 * writeToParcel writes them; a mismatch would shift every later read.
 */
package com.quadator.loans.data.local

import android.os.Parcel
import android.os.Parcelable

/**
 * Only loanRequestAllowed has a default, so callers must pass the other four, null included.
 */
data class LoansIntentData(
    val loanRequestAllowed: Boolean = false,
    private val discountPercentageOff: Double?,
    private val maximumAmount: Double?,
    private val minimumAmount: Double?,
    val discountAmount: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoansIntentData> =
            object : Parcelable.Creator<LoansIntentData> {
                override fun createFromParcel(parcel: Parcel): LoansIntentData {
                    // Arguments are evaluated left to right, so the reads follow the parameter
                    // order. For example, a null maximumAmount reads as int 0 with no double, and
                    // the next int read is minimumAmount's marker.
                    return LoansIntentData(
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<LoansIntentData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (loanRequestAllowed) 1 else 0)
        if (discountPercentageOff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountPercentageOff)
        }
        if (maximumAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maximumAmount)
        }
        if (minimumAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minimumAmount)
        }
        if (discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(discountAmount)
        }
    }
}
