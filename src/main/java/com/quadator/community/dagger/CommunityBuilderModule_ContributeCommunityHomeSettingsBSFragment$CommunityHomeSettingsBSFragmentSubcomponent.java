package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityHomeSettingsBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members of each CommunityHomeSettingsBSFragment instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityHomeSettingsBSFragment$CommunityHomeSettingsBSFragmentSubcomponent extends AndroidInjector<CommunityHomeSettingsBSFragment> {
}
