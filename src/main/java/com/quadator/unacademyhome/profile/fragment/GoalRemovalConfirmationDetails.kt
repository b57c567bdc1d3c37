/*
 * Carries a goal's id and name between components as a Parcelable. writeToParcel writes goalId
 * then goalName, and Creator reads two strings in that same order, so the two must stay in step.
 */
package com.quadator.unacademyhome.profile.fragment

import android.os.Parcel
import android.os.Parcelable

data class GoalRemovalConfirmationDetails(
    val goalId: String?,
    private val goalName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalRemovalConfirmationDetails> = Creator()
    }

    /**
     * Either field may come back null, since readString returns null for a string written as null.
     */
    class Creator : Parcelable.Creator<GoalRemovalConfirmationDetails> {
        override fun createFromParcel(source: Parcel): GoalRemovalConfirmationDetails =
            GoalRemovalConfirmationDetails(source.readString(), source.readString())
        override fun newArray(size: Int): Array<GoalRemovalConfirmationDetails?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goalId)
        dest.writeString(goalName)
    }
}
