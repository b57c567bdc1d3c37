/*
 * Parcelable value object that carries planner state across Android component boundaries.
 * writeToParcel and CREATOR.createFromParcel must use the same field order. Booleans are stored as
 * ints of 1 or 0. The nullable currentDatePosition is written as a presence flag followed by the
 * value when it is present.
 */
package com.quadator.unacademyhome

import android.os.Parcel
import android.os.Parcelable

data class PlannerInfo(
    private val currentGoalId: String,
    val currentGoalName: String,
    val itemsExist: Boolean,
    val isFullSyncComplete: Boolean,
    val currentDatePosition: Int?,
    val triggerDeletion: Boolean
) : Parcelable {

    /**
     * Android's Parcelable machinery finds the static CREATOR field, so the companion object has
     * to keep this name.
     */
    companion object CREATOR : Parcelable.Creator<PlannerInfo> {
        override fun createFromParcel(parcel: Parcel): PlannerInfo {
            return PlannerInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlannerInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentGoalId)
        parcel.writeString(currentGoalName)
        parcel.writeInt(if (itemsExist) 1 else 0)
        parcel.writeInt(if (isFullSyncComplete) 1 else 0)
        if (currentDatePosition != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentDatePosition)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (triggerDeletion) 1 else 0)
    }
}
