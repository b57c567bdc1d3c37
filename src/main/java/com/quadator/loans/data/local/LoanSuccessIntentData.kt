/*
 * Parcels an optional list of LoanSuccessEpoxyData and keeps null distinct from empty. The layout
 * is a presence int (0 for null, 1 otherwise), then the element count, then each element written
 * inline by its own writeToParcel. createFromParcel reads that same sequence and rebuilds each
 * element through the element CREATOR.
 */
package com.quadator.loans.data.local

import android.os.Parcel
import android.os.Parcelable

class LoanSuccessIntentData(val data: List<LoanSuccessEpoxyData>?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanSuccessIntentData> =
            object : Parcelable.Creator<LoanSuccessIntentData> {
                override fun createFromParcel(parcel: Parcel): LoanSuccessIntentData {
                    return LoanSuccessIntentData(
                        if (parcel.readInt() == 0) null else mutableListOf<LoanSuccessEpoxyData>().apply {
                            // Elements carry no per-item marker, matching writeToParcel, which
                            // writes them inline rather than through writeParcelable.
                            repeat(parcel.readInt()) {
                                add(
                                    LoanSuccessEpoxyData.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<LoanSuccessIntentData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list is written as 1 then 0, so it reads back as an empty list, not null.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
