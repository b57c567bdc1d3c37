/*
 * Declares the ways to open group screens: the trail screen, a group screen, the join screen, and
 * an invite bottom sheet shown through a fragment manager.
 */
package com.quadator.groups.api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quadator.groups.model.GroupInviteData

interface GroupNavigation {
    fun goToGroupsTrailScreen(context: Context)
    fun goToGroupScreen(
        context: Context,
        groupId: String?,
        type: Int? = null,
        tabs: Array<String>? = null
    )

    fun goToGroupJoinScreen(activity: FragmentActivity, id: Long?)

    /**
     * When omitted, service fetching is off and id is 0.
     */
    fun showGroupInviteBottomSheet(
        supportFragmentManager: FragmentManager,
        data: GroupInviteData,
        shouldSendInviteViewedEvent: Boolean,
        shouldUseServiceToFetchData: Boolean = false,
        id: Long? = 0,
    )
}
