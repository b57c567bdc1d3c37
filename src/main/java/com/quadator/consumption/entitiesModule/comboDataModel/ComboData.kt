/*
 * Holds two optional parts, a list of BundleAddOn and a PrimaryDetails, read from JSON through
 * Moshi and passed between Android components as a Parcel. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, using the same presence flags.
 * CREATOR is the entry point the framework calls to rebuild an instance. Each nested object writes
 * its own record inline, so ComboData's layout includes theirs.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComboData(
    @Json(name = "bundle_add_ons")
    var bundleAddOns: List<BundleAddOn>?,
    @Json(name = "primary_details")
    var primaryDetails: PrimaryDetails?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // For example, a list of two add-ons arrives as flag 1, size 2, then two add-on
            // records, which are read back in order.
            ArrayList<BundleAddOn>(size).apply {
                repeat(size) { add(BundleAddOn.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) PrimaryDetails.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy lets the null check smart-cast the mutable property.
        val bundleAddOns = bundleAddOns
        if (bundleAddOns != null) {
            parcel.writeInt(1)
            parcel.writeInt(bundleAddOns.size)
            for (bundleAddOn in bundleAddOns) {
                // The element is written in place. The constructor reads it back through
                // BundleAddOn.CREATOR at the same stream position.
                bundleAddOn.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val primaryDetails = primaryDetails
        if (primaryDetails != null) {
            parcel.writeInt(1)
            primaryDetails.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComboData> {
        override fun createFromParcel(parcel: Parcel): ComboData {
            return ComboData(parcel)
        }

        override fun newArray(size: Int): Array<ComboData?> {
            return arrayOfNulls(size)
        }
    }
}
