package com.quadator.referral.components

import android.os.Parcel
import android.os.Parcelable
import com.quadator.designsystem.platform.utils.ImageSource

/**
 * One leaderboard row: the learner, their referrals and rewards, the colour resource of the
 * reward strip and the theme attribute of the row background (null for rows other than the
 * current user's).
 */
class UnListReferralData(
    val userId: String,
    val nameOfUser: String,
    val referrals: String,
    val profilePicture: ImageSource?,
    val rewardsWon: String,
    currentUserData: Boolean,
    val rewardStripColor: Int,
    rewardBackgroundColor: Int?
) : Parcelable {

    val id: String get() = userId

    val isCurrentUserData: Boolean = currentUserData

    /** Theme attribute of the row background; cleared when the row is shown without highlight. */
    var backgroundColor: Int? = rewardBackgroundColor

    override fun describeContents() = 0

    /**
     * Read back in the same order by CREATOR; the background is written as a flag and a value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(nameOfUser)
        dest.writeString(referrals)
        dest.writeParcelable(profilePicture, flags)
        dest.writeString(rewardsWon)
        dest.writeInt(if (isCurrentUserData) 1 else 0)
        dest.writeInt(rewardStripColor)
        dest.writeInt(if (backgroundColor == null) 0 else 1)
        dest.writeInt(backgroundColor ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<UnListReferralData> {
        override fun createFromParcel(parcel: Parcel): UnListReferralData {
            val userId = parcel.readString().orEmpty()
            val nameOfUser = parcel.readString().orEmpty()
            val referrals = parcel.readString().orEmpty()
            val profilePicture = parcel.readParcelable<ImageSource>(ImageSource::class.java.classLoader)
            val rewardsWon = parcel.readString().orEmpty()
            val currentUserData = parcel.readInt() == 1
            val rewardStripColor = parcel.readInt()
            val hasBackground = parcel.readInt() == 1
            val background = parcel.readInt()
            return UnListReferralData(
                userId, nameOfUser, referrals, profilePicture, rewardsWon, currentUserData,
                rewardStripColor, if (hasBackground) background else null
            )
        }

        override fun newArray(size: Int): Array<UnListReferralData?> = arrayOfNulls(size)
    }
}
