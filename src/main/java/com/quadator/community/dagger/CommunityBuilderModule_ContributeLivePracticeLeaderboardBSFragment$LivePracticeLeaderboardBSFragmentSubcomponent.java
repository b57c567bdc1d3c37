package com.quadator.community.dagger;

import com.quadator.community.fragment.LivePracticeLeaderboardBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members of each LivePracticeLeaderboardBSFragment instance handed to it.
 */
public interface CommunityBuilderModule_ContributeLivePracticeLeaderboardBSFragment$LivePracticeLeaderboardBSFragmentSubcomponent extends AndroidInjector<LivePracticeLeaderboardBSFragment> {
}
