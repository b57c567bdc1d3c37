/*
 * Holds one subscription display entry that Moshi parses from JSON and that Android components
 * pass around as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order. An int flag marks whether unitPrice is present.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayData(
        @Json(name = "display_duration") var displayDuration: String?,
        @Json(name = "unit_price") var unitPrice: UnitPrice?,
        @Json(name = "percent_less") var percentLess: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is displayDuration, the presence flag, the unitPrice body, then percentLess.
     * For example, a null unitPrice writes 0 and no body, so the reader moves straight on to
     * percentLess.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayDuration)
        if (unitPrice != null) {
            dest.writeInt(1)
            unitPrice!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(percentLess)
    }

    class Creator : Parcelable.Creator<DisplayData> {
        override fun createFromParcel(`in`: Parcel): DisplayData {
            // takeIf reads the flag int whether or not it is zero. This keeps the read position in
            // step with what writeToParcel wrote.
            return DisplayData(
                displayDuration = `in`.readString(),
                unitPrice = `in`.takeIf { it.readInt() != 0 }?.let { UnitPrice.CREATOR.createFromParcel(it) },
                percentLess = `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<DisplayData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayData> = Creator()
    }
}
