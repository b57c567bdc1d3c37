/*
 * Holds one feature entry whose ten fields are all nullable and moves it two ways: Moshi turns
 * JSON into it through the generated adapter, and writeToParcel with CREATOR.createFromParcel
 * flatten and rebuild it for Android Parcels. The parcel writer and reader must walk the fields in
 * the same order, because the stream carries no names, only a run of ints and strings.
 */
package com.quadator.consumption.entitiesModule.goalFeaturesData

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so a JSON object may leave out any of the ten keys.
 */
@JsonClass(generateAdapter = true)
class Feature(
    var id: Int? = null,
    var name: String? = null,
    var bgColor: String? = null,
    var isHeader: Boolean? = null,
    var sortOrder: Int? = null,
    var isPlus: Boolean? = null,
    var isIconic: Boolean? = null,
    var isLite: Boolean? = null,
    var image: String? = null,
    var isOffline: Boolean? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int or Boolean is written as a presence int, 0 for null and 1 for set,
     * followed by the value; for example isHeader = false writes 1 then 0, while isHeader = null
     * writes a single 0. Strings skip the flag because writeString carries null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id ?: 0)
        }
        parcel.writeString(name)
        parcel.writeString(bgColor)
        if (isHeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHeader == true) 1 else 0)
        }
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder ?: 0)
        }
        if (isPlus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPlus == true) 1 else 0)
        }
        if (isIconic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isIconic == true) 1 else 0)
        }
        if (isLite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLite == true) 1 else 0)
        }
        parcel.writeString(image)
        if (isOffline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOffline == true) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Feature> {
        override fun createFromParcel(parcel: Parcel): Feature {
            // Kotlin evaluates these arguments left to right, so each flag readInt() is consumed
            // just before its value, matching the write order; moving one argument shifts every
            // later read.
            return Feature(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Feature?> {
            return arrayOfNulls(size)
        }
    }

}
