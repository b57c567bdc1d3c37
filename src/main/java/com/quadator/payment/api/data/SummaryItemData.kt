/*
 * Pairs a SummaryItemType tag with an optional SummaryItem payload so both travel through a Parcel
 * as one value. The tag is written as its enum name and restored with valueOf. writeParcelable
 * records the payload's concrete class, so the matching subclass CREATOR rebuilds it on read.
 */
package com.quadator.payment.api.data

import android.os.Parcel
import android.os.Parcelable

class SummaryItemData(
    val type: SummaryItemType,
    val data: SummaryItem?,
) : Parcelable {
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryItemData> {
            override fun createFromParcel(parcel: Parcel): SummaryItemData {
                // valueOf throws IllegalArgumentException for a stored name with no matching
                // constant. The class loader lets the recorded SummaryItem subclass be loaded, and
                // data is null whenever null was written.
                return SummaryItemData(
                    SummaryItemType.valueOf(parcel.readString()!!),
                    parcel.readParcelable(SummaryItemData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SummaryItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeParcelable(data, flags)
    }
}
