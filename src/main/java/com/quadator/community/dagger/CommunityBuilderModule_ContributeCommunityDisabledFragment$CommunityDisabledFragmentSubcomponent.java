package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityDisabledFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of each CommunityDisabledFragment instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityDisabledFragment$CommunityDisabledFragmentSubcomponent extends AndroidInjector<CommunityDisabledFragment> {
}
