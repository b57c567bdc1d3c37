/*
 * Carries the leaderboard list across a Parcel: writeToParcel writes the entry count and then each
 * entry, and CREATOR reads the count back and rebuilds that many entries in the same order.
 */
package com.quadator.referral.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.quadator.referral.components.UnListReferralData

data class ReferralLeaderboardIntentData(
    val userLeaderboardData: List<UnListReferralData>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReferralLeaderboardIntentData> {
        override fun createFromParcel(parcel: Parcel): ReferralLeaderboardIntentData {
            // Reads must mirror the writes; for two entries the parcel holds 2, then entry one,
            // then entry two.
            val count = parcel.readInt()
            val leaderboard = ArrayList<UnListReferralData>(count)
            repeat(count) {
                UnListReferralData.CREATOR.createFromParcel(parcel).also(leaderboard::add)
            }
            return ReferralLeaderboardIntentData(leaderboard)
        }

        override fun newArray(size: Int): Array<ReferralLeaderboardIntentData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(userLeaderboardData.size)
        userLeaderboardData.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
