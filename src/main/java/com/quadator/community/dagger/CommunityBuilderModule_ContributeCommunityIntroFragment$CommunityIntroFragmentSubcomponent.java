package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityIntroFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of each CommunityIntroFragment instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityIntroFragment$CommunityIntroFragmentSubcomponent extends AndroidInjector<CommunityIntroFragment> {
}
