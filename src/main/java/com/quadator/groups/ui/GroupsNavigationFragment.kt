/*
 * Acts as an entry screen that reads routing data from the hosting activity's intent in onCreate
 * and immediately forwards to another destination. The intent extras fill the fields, and
 * handleNavigation then picks a branch by navType. The FEED branch with a uid opens the feed
 * directly. The FEED branch without a uid goes through the loading screen. The JOIN branch passes
 * the join time along.
 */
package com.quadator.groups.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.quadator.groups.GroupActivity.Companion.Navigation
import com.quadator.groups.GroupActivity.Companion.Navigation.FEED
import com.quadator.groups.GroupActivity.Companion.Navigation.JOIN
import com.quadator.groups.GroupActivity.Companion.Navigation.UNKNOWN
import com.quadator.groups.R

/**
Reads the navigation type and the [groupUid], [newCount] and [avatars] of the group from the activity intent.
For FEED it navigates to GroupFeedFragment directly when [groupUid] is given, otherwise to GroupsLoadingFragment;
for JOIN it navigates to GroupsJoinFragment.
 */

class GroupsNavigationFragment : Fragment() {
    /**
     * Stays empty unless the intent supplies groupUid; an empty value sends FEED navigation to the
     * loading screen.
     */
    private var groupUid: String = ""
    private var newCount: Int = 0
    private var avatars: Array<String>? = null
    /**
     * Only assigned inside the intent block, so handleNavigation needs that block to have run.
     */
    private lateinit var navType: Navigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().intent?.apply {
            this@GroupsNavigationFragment.groupUid =
                getStringExtra("groupUid").orEmpty()
            this@GroupsNavigationFragment.newCount = getIntExtra("newCount", 0)
            this@GroupsNavigationFragment.avatars = getStringArrayExtra("avatars")
            // Maps the stored ordinal back to the enum. A missing extra gives UNKNOWN, which
            // navigates nowhere, and an ordinal outside the values range throws.
            this@GroupsNavigationFragment.navType =
                Navigation.values()[getIntExtra("navigationType", UNKNOWN.ordinal)]
        }
        // Runs in onCreate, before any view exists, so routing happens as soon as the fragment is
        // created.
        handleNavigation()
    }

    fun handleNavigation() {
        findNavController().apply {
            // Navigate only while this fragment is still the current destination
            if (currentDestination?.id == R.id.groupsNavigationFragment) {
                when (navType) {
                    FEED -> {
                        handleFeedNavigation(this)
                    }
                    JOIN -> {
                        handleJoinNavigation(this)
                    }
                    else -> {}
                }
            }
        }
    }

    fun handleJoinNavigation(controller: NavController) {
        // A missing joinGroupTime extra gives 0.
        controller.navigate(
            GroupsNavigationFragmentDirections.actionGroupNavFragmentToGroupsJoinFragment(
                requireActivity().intent.getLongExtra("joinGroupTime", 0)
            )
        )
    }

    fun handleFeedNavigation(controller: NavController) {
        // For example, groupUid "g1" with newCount 3 opens the feed with showOnBoarding left
        // false. An empty uid goes to the loading screen instead, which fetches the uid and later
        // opens the feed with onboarding turned on.
        if (groupUid.isNotEmpty()) {
            controller.navigate(
                GroupsNavigationFragmentDirections.actionGroupNavFragmentToGroupFeedFragment(
                    groupUid, newCount, avatars
                )
            )
        } else {
            controller.navigate(GroupsNavigationFragmentDirections.actionGroupNavFragmentToGroupsLoadingFragment())
        }
    }
}
