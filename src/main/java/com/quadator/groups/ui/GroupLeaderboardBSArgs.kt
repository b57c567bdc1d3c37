/*
 * Reads the leaderboard bottom sheet's navigation arguments from a Bundle. members and group_users
 * are required and must be non-null, or fromBundle throws IllegalArgumentException. startDate and
 * endDate fall back to 0 when their keys are absent.
 */
package com.quadator.groups.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quadator.groups.model.GroupMember

data class GroupLeaderboardBSArgs(
    val members: Array<GroupMember>,
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val groupUsers: Array<String>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupLeaderboardBSArgs {
            // The class loader is set so the Parcelable array can be rebuilt as GroupMember
            // objects.
            bundle.classLoader = GroupLeaderboardBSArgs::class.java.classLoader
            if (!bundle.containsKey("members")) {
                throw IllegalArgumentException("Required argument \"members\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast to GroupMember, so an element of any other type throws
            // ClassCastException.
            val members = bundle.getParcelableArray("members")?.map { it as GroupMember }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"members\" is marked as non-null but was passed a null value.")
            val startDate = if (bundle.containsKey("startDate")) {
                bundle.getLong("startDate")
            } else { 0L }
            val endDate = if (bundle.containsKey("endDate")) {
                bundle.getLong("endDate")
            } else { 0L }
            // The bundle key is group_users, not the property name groupUsers.
            if (!bundle.containsKey("group_users")) {
                throw IllegalArgumentException("Required argument \"group_users\" is missing and does not have an android:defaultValue")
            }
            val groupUsers = bundle.getStringArray("group_users")
            if (groupUsers == null) {
                throw IllegalArgumentException("Argument \"group_users\" is marked as non-null but was passed a null value.")
            }
            return GroupLeaderboardBSArgs(members, startDate, endDate, groupUsers)
        }
    }
}
