/*
 * Holds the current goal and its sync state and passes them between Android components as a
 * Parcelable, writing and reading the fields in one fixed order.
 */
package com.quadator.planner.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class PlannerInfo(
        val currentGoalId: String,
        val currentGoalName: String,
        val itemsExist: Boolean,
        val isFullSyncComplete: Boolean,
        val currentDatePosition: Int?,
        val triggerDeletion: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlannerInfo> = object : Parcelable.Creator<PlannerInfo> {
            // Reads the fields in exactly the order that writeToParcel writes them, and any
            // nonzero int becomes true.
            override fun createFromParcel(source: Parcel): PlannerInfo = PlannerInfo(
                    source.readString() as String,
                    source.readString() as String,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt() != 0
            )

            override fun newArray(size: Int): Array<PlannerInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(currentGoalId)
        writeString(currentGoalName)
        writeInt((if (itemsExist) 1 else 0))
        writeInt((if (isFullSyncComplete) 1 else 0))
        // The nullable position takes one or two ints: a lone 0 for null, or a 1 flag followed by
        // the value, so position 4 writes 1 and then 4.
        writeInt(currentDatePosition?.let {
            writeInt(1)
            it
        } ?: 0)
        writeInt(if (triggerDeletion) 1 else 0)
    }
}
