package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityTabFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of each CommunityTabFragment instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityTabFragment$CommunityTabFragmentSubcomponent extends AndroidInjector<CommunityTabFragment> {
}
