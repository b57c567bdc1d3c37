/*
 * Groups an id, three strings, a list of Feature entries and two logo objects, and flattens it to
 * and rebuilds it from an Android Parcel in one fixed field order. Nested values are written
 * inline by their own writeToParcel and read back by their own CREATOR.
 */
package com.quadator.consumption.entitiesModule.goalFeaturesData

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * Unlike Feature, no parameter has a default, so every caller passes all seven values, null
 * included.
 */
@JsonClass(generateAdapter = true)
class GoalFeaturesData(
    var id: Int?,
    var subscriptionKey: String?,
    var iconicDesc: String?,
    var plusDesc: String?,
    var features: List<Feature>?,
    var iconicLogo: IconicLogo?,
    var plusLogo: PlusLogo?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id ?: 0)
        }
        parcel.writeString(subscriptionKey)
        parcel.writeString(iconicDesc)
        parcel.writeString(plusDesc)
        // The list is written as a presence flag, its size, then each Feature's own parcel layout
        // inline: two entries write 1, 2 and two Feature blocks, an empty list writes 1, 0, and
        // null writes a single 0.
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features?.size ?: 0)
            for (feature in features ?: emptyList()) {
                feature.writeToParcel(parcel, flags)
            }
        }
        // Each logo gets a presence flag before its own writeToParcel output, which
        // createFromParcel hands to that type's CREATOR.
        if (iconicLogo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            iconicLogo?.writeToParcel(parcel, flags)
        }
        if (plusLogo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plusLogo?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoalFeaturesData> {
        override fun createFromParcel(parcel: Parcel): GoalFeaturesData {
            return GoalFeaturesData(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                subscriptionKey = parcel.readString(),
                iconicDesc = parcel.readString(),
                plusDesc = parcel.readString(),
                features = if (parcel.readInt() == 0) null else {
                    // Named arguments are still evaluated in the written order, which matches the
                    // write order; this size read must come right after the flag and before any
                    // Feature block.
                    val size = parcel.readInt()
                    val list = ArrayList<Feature>(size)
                    repeat(size) {
                        list.add(Feature.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                iconicLogo = if (parcel.readInt() == 0) null else IconicLogo.CREATOR.createFromParcel(parcel),
                plusLogo = if (parcel.readInt() == 0) null else PlusLogo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GoalFeaturesData?> {
            return arrayOfNulls(size)
        }
    }

}
