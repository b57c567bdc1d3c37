/*
 * Pairs an optional numeric value with a unit string and parcels them, using a flag for the
 * nullable Long.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayFrequency(var value: Long?, var unit: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For value 30, the parcel holds int 1, then long 30, then unit. For null, it holds int 0
        // and then unit, with no long slot, and createFromParcel reads the same way.
        value?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisplayFrequency> {
        override fun createFromParcel(parcel: Parcel): DisplayFrequency {
            return DisplayFrequency(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DisplayFrequency?> {
            return arrayOfNulls(size)
        }
    }
}
