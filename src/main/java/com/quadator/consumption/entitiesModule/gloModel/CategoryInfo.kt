/*
 * Holds two optional category-visibility flags decoded by Moshi and lets them travel inside
 * Android Parcels. writeToParcel and the Parcel constructor must agree on a fixed order: the flag
 * and value for showInK12Category come first, then those for showInTestPrepCategory. CREATOR is
 * what the platform calls to rebuild instances.
 */
package com.quadator.consumption.entitiesModule.gloModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CategoryInfo(
    @Json(name = "show_in_k12_category") val showInK12Category: Boolean?,
    @Json(name = "show_in_test_prep_category") val showInTestPrepCategory: Boolean?
): Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
        parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null }
    )

    /**
     * A null Boolean writes a single 0, true writes 1 then 1, and false writes 1 then 0, so the
     * reader can tell false from null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showInK12Category != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showInK12Category) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (showInTestPrepCategory != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showInTestPrepCategory) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryInfo> {
        override fun createFromParcel(parcel: Parcel): CategoryInfo {
            return CategoryInfo(parcel)
        }

        override fun newArray(size: Int): Array<CategoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
