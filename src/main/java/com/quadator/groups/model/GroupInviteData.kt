/*
 * Carries an invitee uid, group uid and link uid between Android components as a Parcelable,
 * writing and reading the three strings in one fixed order.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable

data class GroupInviteData (
    val inviteeUid: String,
    val groupUid: String,
    val linkUid: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInviteData> = Creator()
    }

    class Creator : Parcelable.Creator<GroupInviteData> {
        /**
         * Reads the strings in the order writeToParcel writes them, so reordering either side
         * silently swaps fields; a null string read from the parcel throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): GroupInviteData =
            GroupInviteData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<GroupInviteData?> =
            arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeString(inviteeUid)
        writeString(groupUid)
        writeString(linkUid)
    }
}
