/*
 * Carries the optional list of age groups through a Bundle using a hand-written Parcelable.
 * writeToParcel writes a presence flag, then the count, then each group. createFromParcel reads
 * them back in the same order, so the two methods must change together.
 */
package com.quadator.auth.login.ui.view

import android.os.Parcel
import android.os.Parcelable

import com.quadator.consumption.oldNetworkingModule.models.AgeGroup

data class AgeSelectionBottomSheetData(
    val ageGroups: List<AgeGroup>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        ageGroups?.let {
            // With two groups the parcel holds 1, 2, group, group. A null list writes only 0.
            writeInt(1)
            writeInt(ageGroups.size)
            ageGroups.forEach {
                writeParcelable(it, flags)
            }
        } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AgeSelectionBottomSheetData> {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AgeSelectionBottomSheetData = with(parcel) {
            // A 0 flag restores null rather than an empty list, so null and empty stay distinct
            // after the round trip.
            val ageGroups: List<AgeGroup>? = if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                val result = ArrayList<AgeGroup?>(size)
                var i: Int = 0
                while (i < size) {
                    // Each group is read with this class's class loader, once per count read
                    // above.
                    result.add(readParcelable(AgeSelectionBottomSheetData::class.java.classLoader))
                    i++
                }
                result as List<AgeGroup>
            }
            AgeSelectionBottomSheetData(
                ageGroups
            )
        }

        override fun newArray(size: Int): Array<AgeSelectionBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }
}
