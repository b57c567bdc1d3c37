/*
 * Carries the properties of a test-start analytics event and implements Parcelable by hand so they
 * can be written to and restored from a Parcel. writeToParcel and Creator.createFromParcel form a
 * pair. Strings are written directly, and each nullable Boolean is written as a presence flag,
 * optionally followed by its value. The reader must consume the same fields in exactly the same
 * order.
 */
package com.quadator.planner.testbottomsheet.data.local

import android.os.Parcel
import android.os.Parcelable

data class TestStartEventProps(
    val goalName: String?,
    val goalId: String?,
    val isEnrolled: Boolean?,
    val isReattempt: Boolean?,
    val programmeType: String?,
    val testType: String?,
    val testUid: String?,
    val testSeriesUid: String?,
    val testSeriesTitle: String?,
    val isLive: Boolean?,
    val isSpecial: Boolean?,
    val testEligibilityType: String?,
) : Parcelable {
    /**
     * Zero: the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(goalName)
        out.writeString(goalId)
        // Null writes a single 0; a value writes 1 and then 1 for true or 0 for false, so true
        // becomes 1,1 and false becomes 1,0.
        if (isEnrolled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isEnrolled) 1 else 0)
        }
        if (isReattempt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isReattempt) 1 else 0)
        }
        out.writeString(programmeType)
        out.writeString(testType)
        out.writeString(testUid)
        out.writeString(testSeriesUid)
        out.writeString(testSeriesTitle)
        if (isLive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLive) 1 else 0)
        }
        if (isSpecial == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSpecial) 1 else 0)
        }
        out.writeString(testEligibilityType)
    }

    class Creator : Parcelable.Creator<TestStartEventProps> {
        override fun createFromParcel(parcel: Parcel): TestStartEventProps {
            // Named arguments are evaluated in the order written, which is the read order, so they
            // must follow writeToParcel's sequence. Each Boolean reads its flag and reads a second
            // int only when the flag is nonzero.
            return TestStartEventProps(
                goalName = parcel.readString(),
                goalId = parcel.readString(),
                isEnrolled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isReattempt = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                programmeType = parcel.readString(),
                testType = parcel.readString(),
                testUid = parcel.readString(),
                testSeriesUid = parcel.readString(),
                testSeriesTitle = parcel.readString(),
                isLive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isSpecial = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                testEligibilityType = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TestStartEventProps?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TestStartEventProps> = Creator()
    }
}
