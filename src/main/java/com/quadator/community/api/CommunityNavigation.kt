/*
 * Declares the entry points other code calls to open a community screen or its posts, get the
 * community tab fragment, or show a live-practice bottom sheet.
 */
package com.quadator.community.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quadator.community.api.data.LivePracticeBSItemDetails

interface CommunityNavigation {
    fun startCommunityActivity(context: Context, communityId: String)
    fun gotoCommunityPosts(context: Context, communityId: String)
    fun getCommunityTabFragment(): Fragment
    fun showLivePracticeBottomSheet(
        fragmentManager: FragmentManager,
        communityBottomSheetDetails: LivePracticeBSItemDetails
    )
}
