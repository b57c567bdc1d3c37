/*
 * Carries one loan-success row, a type tag plus optional data, across Android parcels.
 * writeToParcel writes the enum name as a string and then the nested parcelable, and
 * createFromParcel reads them back in that same order, so the two methods must change together.
 */
package com.quadator.loans.data.local

import android.os.Parcel
import android.os.Parcelable

class LoanSuccessEpoxyData(val type: LoanSuccessEpoxyTypes, val data: LoanSuccessData?) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanSuccessEpoxyData> =
            object : Parcelable.Creator<LoanSuccessEpoxyData> {
                override fun createFromParcel(parcel: Parcel): LoanSuccessEpoxyData {
                    // valueOf throws if the stored name matches no LoanSuccessEpoxyTypes constant,
                    // and !! throws if the string read is null.
                    return LoanSuccessEpoxyData(
                        LoanSuccessEpoxyTypes.valueOf(parcel.readString()!!),
                        parcel.readParcelable(
                            LoanSuccessEpoxyData::class.java.classLoader
                        )
                    )
                }

                override fun newArray(size: Int): Array<LoanSuccessEpoxyData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeParcelable(data, flags)
    }
}
