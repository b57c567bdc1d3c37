package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of each CommunityHomeFragment instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityHomeFragment$CommunityHomeFragmentSubcomponent extends AndroidInjector<CommunityHomeFragment> {
}
