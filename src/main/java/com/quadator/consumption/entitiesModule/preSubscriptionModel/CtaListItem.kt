/*
 * Holds a value, a label and an optional Meta, and flattens them into a Parcel as two strings
 * followed by a flag and an optional Meta block.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CtaListItem(var value: String?, var label: String?, val meta: Meta?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
        // A leading 0/1 marks whether meta follows
        val meta = this.meta
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Meta writes itself inline after the flag, and createFromParcel reads it back with
            // the parcelize creator for Meta, so the two sides must stay symmetric.
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static creator field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<CtaListItem> {
        override fun createFromParcel(parcel: Parcel) = CtaListItem(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<Meta>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<CtaListItem?>(size)
    }
}
