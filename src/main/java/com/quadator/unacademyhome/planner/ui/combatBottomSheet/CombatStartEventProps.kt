/*
 * Carries the goal and combat details of a combat start event so they can be passed through an
 * Android Parcel. writeToParcel writes all thirteen fields in declaration order, and
 * CREATOR.createFromParcel reads them back in the same order. The two must change together, or
 * every later field is misread. Strings are written directly as nullable strings; other nullable
 * values go as a flag int followed by the value.
 */
package com.quadator.unacademyhome.planner.ui.combatBottomSheet

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable, so a partially filled event can still be written and restored.
 */
data class CombatStartEventProps(
    val goalName: String?,
    val goalId: String?,
    val isEnrolled: Boolean?,
    val isResumed: Boolean?,
    val joinTimeDelay: Int?,
    val combatUserState: String?,
    val combatUserLevel: String?,
    val creditsApplied: Int?,
    val combatClass: String?,
    val combatUid: String?,
    val combatStartDate: Long?,
    val combatTitle: String?,
    val combatDuration: Int?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable primitives are preceded by a presence flag (1 = present, 0 = null)
        parcel.writeString(goalName)
        parcel.writeString(goalId)
        // Example: isEnrolled = false writes 1 then 0, while null writes only 0, so the reader
        // consumes one int instead of two.
        parcel.writeInt(if (isEnrolled != null) 1 else 0)
        if (isEnrolled != null) {
            parcel.writeInt(if (isEnrolled) 1 else 0)
        }
        parcel.writeInt(if (isResumed != null) 1 else 0)
        if (isResumed != null) {
            parcel.writeInt(if (isResumed) 1 else 0)
        }
        parcel.writeInt(if (joinTimeDelay != null) 1 else 0)
        if (joinTimeDelay != null) {
            parcel.writeInt(joinTimeDelay)
        }
        parcel.writeString(combatUserState)
        parcel.writeString(combatUserLevel)
        parcel.writeInt(if (creditsApplied != null) 1 else 0)
        if (creditsApplied != null) {
            parcel.writeInt(creditsApplied)
        }
        parcel.writeString(combatClass)
        parcel.writeString(combatUid)
        // combatStartDate is the only Long, so the reader must call readLong here or every
        // following field shifts.
        parcel.writeInt(if (combatStartDate != null) 1 else 0)
        if (combatStartDate != null) {
            parcel.writeLong(combatStartDate)
        }
        parcel.writeString(combatTitle)
        parcel.writeInt(if (combatDuration != null) 1 else 0)
        if (combatDuration != null) {
            parcel.writeInt(combatDuration)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CombatStartEventProps> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so this list must follow
         * the write order. Any nonzero flag counts as present, and any nonzero Boolean value as
         * true.
         */
        override fun createFromParcel(parcel: Parcel) = CombatStartEventProps(
            goalName = parcel.readString(),
            goalId = parcel.readString(),
            isEnrolled = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            isResumed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            joinTimeDelay = if (parcel.readInt() != 0) parcel.readInt() else null,
            combatUserState = parcel.readString(),
            combatUserLevel = parcel.readString(),
            creditsApplied = if (parcel.readInt() != 0) parcel.readInt() else null,
            combatClass = parcel.readString(),
            combatUid = parcel.readString(),
            combatStartDate = if (parcel.readInt() != 0) parcel.readLong() else null,
            combatTitle = parcel.readString(),
            combatDuration = if (parcel.readInt() != 0) parcel.readInt() else null
        )

        /**
         * Slots start as null until the caller fills them.
         */
        override fun newArray(size: Int): Array<CombatStartEventProps?> {
            return arrayOfNulls(size)
        }
    }
}
