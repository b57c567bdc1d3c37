package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunitySettingsBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into a CommunitySettingsBSFragment instance passed to inject().
 */
public interface CommunityPostsActivityFragmentsModule_ContributeCommunitySettingsBSFragment$CommunitySettingsBSFragmentSubcomponent extends AndroidInjector<CommunitySettingsBSFragment> {
}
