/*
 * Lets a nullable list of age groups travel in a fragment Bundle. writeToParcel and
 * createFromParcel must keep the same order: a presence flag (0 for null, 1 for present), then the
 * size, then each item. For example, two groups are written as 1, 2, item, item, and null is
 * written as a single 0.
 */
package com.quadator.consumption.unacademyapp.views

import android.os.Parcel
import android.os.Parcelable

import com.quadator.consumption.oldNetworkingModule.models.AgeGroup

import java.util.ArrayList

data class AgeSelectionBottomSheetData(val ageGroups: List<AgeGroup>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the list is present, followed by its size and items
        if (ageGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ageGroups.size)
            for (ageGroup in ageGroups) {
                parcel.writeParcelable(ageGroup, flags)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgeSelectionBottomSheetData> {
        override fun createFromParcel(parcel: Parcel): AgeSelectionBottomSheetData {
            val ageGroups: ArrayList<AgeGroup?>?
            if (parcel.readInt() == 0) {
                ageGroups = null
            } else {
                val size = parcel.readInt()
                ageGroups = ArrayList(size)
                var i = 0
                while (i != size) {
                    // The class loader of this class is used to resolve AgeGroup's creator; a read
                    // item can come back null.
                    ageGroups.add(parcel.readParcelable(AgeSelectionBottomSheetData::class.java.classLoader))
                    i++
                }
            }
            // The cast leaves any null items in place rather than removing them.
            @Suppress("UNCHECKED_CAST")
            return AgeSelectionBottomSheetData(ageGroups as List<AgeGroup>?)
        }

        override fun newArray(size: Int): Array<AgeSelectionBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }
}
