/*
 * Carries a goal's id and name, both nullable, so that they can be written into a Parcel and
 * rebuilt from it.
 */
package com.quadator.profile.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class GoalRemovalConfirmationDetails(
    val goalId: String?,
    val goalName: String?
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, id then name; changing the
     * order on only one side would swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goalId)
        parcel.writeString(goalName)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoalRemovalConfirmationDetails> {
        override fun createFromParcel(parcel: Parcel): GoalRemovalConfirmationDetails {
            return GoalRemovalConfirmationDetails(parcel)
        }

        /**
         * Returns an array of nulls with the requested size.
         */
        override fun newArray(size: Int): Array<GoalRemovalConfirmationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
