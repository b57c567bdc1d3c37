/*
 * Holds two optional flags read from JSON with Moshi and lets them pass between Android components
 * as a Parcelable. The Creator rebuilds an instance through the private parcel constructor, which
 * must read the ints in the same order writeToParcel writes them.
 */
package com.quadator.setup.api.glo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryInfo(
        @Json(name = "show_in_k12_category")
        val showInK12Category: Boolean?,
        @Json(name = "show_in_test_prep_category")
        val showInTestPrepCategory: Boolean?
) : Parcelable {

companion object {
     @JvmField
     val CREATOR: Parcelable.Creator<CategoryInfo> = Creator()
}

class Creator : Parcelable.Creator<CategoryInfo> {
          override fun createFromParcel(parcel: Parcel) = CategoryInfo(parcel)

     override fun newArray(size: Int): Array<CategoryInfo?> = arrayOfNulls(size)
}

    // Each nullable Boolean is written as a presence flag followed by its value
    private constructor(parcel: Parcel) : this(
     showInK12Category = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
     showInTestPrepCategory = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Writes the k12 presence flag and value, then the same for test prep. For example,
     * showInK12Category = false and showInTestPrepCategory = null write 1, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showInK12Category == null) 0 else 1)
     if (showInK12Category != null) dest.writeInt(if (showInK12Category) 1 else 0)
        dest.writeInt(if (showInTestPrepCategory == null) 0 else 1)
     if (showInTestPrepCategory != null) dest.writeInt(if (showInTestPrepCategory) 1 else 0)
}

override fun describeContents() = 0
}
