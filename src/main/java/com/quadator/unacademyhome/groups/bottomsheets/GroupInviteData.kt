/*
 * Carries the three IDs an invite needs (invitee, group and link) between components as a
 * Parcelable. The parcel constructor reads the strings in the same order writeToParcel writes
 * them. Equality and hashing cover all three fields.
 */
package com.quadator.unacademyhome.groups.bottomsheets

import android.os.Parcel
import android.os.Parcelable

class GroupInviteData(
    val inviteeUid: String,
    val groupUid: String,
    val linkUid: String
) : Parcelable {
    /**
     * The read order must match writeToParcel; a null string in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteeUid)
        parcel.writeString(groupUid)
        parcel.writeString(linkUid)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupInviteData) return false

        if (inviteeUid != other.inviteeUid) return false
        if (groupUid != other.groupUid) return false
        if (linkUid != other.linkUid) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with the usual multiplier of 31, so swapping field
        // values changes the result.
        var result = inviteeUid.hashCode()
        result = 31 * result + groupUid.hashCode()
        result = 31 * result + linkUid.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupInviteData(inviteeUid=$inviteeUid, groupUid=$groupUid, linkUid=$linkUid)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInviteData?> =
            object : Parcelable.Creator<GroupInviteData?> {
                override fun createFromParcel(parcel: Parcel): GroupInviteData? {
                    return GroupInviteData(parcel)
                }

                override fun newArray(size: Int): Array<GroupInviteData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
