/*
 * Bundles an optional list of add-ons and optional primary details as the combo payload, which
 * Moshi parses from JSON and Android passes between components as a Parcel. writeToParcel and the
 * Parcel constructor share one layout, so any change to one must be made to the other.
 */
package com.quadator.checkout.data.remote.comboDataModel

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComboData(
    @Json(name = "bundle_add_ons")
    val bundleAddOns: List<BundleAddOn>?,
    @Json(name = "primary_details")
    val primaryDetails: PrimaryDetails?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<BundleAddOn>().createFromParcel(parcel) },
        if (parcel.readInt() != 0) PrimaryDetails.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: two add-ons and no primary details write 1, 2, the two add-ons, then 0. The
        // constructor reads the flag and builds a list of that size item by item, then reads 0 and
        // leaves primaryDetails null.
        if (bundleAddOns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bundleAddOns.size)
            for (addOn in bundleAddOns) {
                addOn.writeToParcel(parcel, flags)
            }
        }
        if (primaryDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryDetails.writeToParcel(parcel, flags)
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
