/*
 * Implements the community navigation entry points by opening community activities, creating the
 * tab fragment and showing the live practice bottom sheet. Each method acts at once on the given
 * context or fragment manager and keeps no state.
 */
package com.quadator.community.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.quadator.community.activity.CommunityActivity
import com.quadator.community.activity.CommunityPostsActivity
import com.quadator.community.api.CommunityNavigation
import com.quadator.community.api.data.LivePracticeBSItemDetails
import com.quadator.community.fragment.CommunityTabFragment
import com.quadator.community.fragment.LivePracticeBSFragment

class CommunityNavigationImpl : CommunityNavigation {
    override fun startCommunityActivity(
        context: Context,
        lpss: String
    ) {
        CommunityActivity.start(
            context = context,
            lpss = lpss
        )
    }

    override fun gotoCommunityPosts(
        context: Context,
        communityUid: String
    ) {
        // The id is passed as the community_uid extra, and the context is used as given, so no
        // new-task flag is added.
        context.startActivity(Intent(context, CommunityPostsActivity::class.java).apply {
            putExtra("community_uid", communityUid)
        })
    }

    override fun getCommunityTabFragment(): CommunityTabFragment =
        CommunityTabFragment.newInstance()


    override fun showLivePracticeBottomSheet(
        fragmentManager: FragmentManager,
        livePracticeBSItemDetails: LivePracticeBSItemDetails
    ) {
        // The tag names the sheet inside the fragment manager, so it can be looked up by that tag
        // later.
        LivePracticeBSFragment.make(livePracticeBSItemDetails).show(
            fragmentManager, "CommunityLivePracticeBSFragment"
        )
    }
}
