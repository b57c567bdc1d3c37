package com.quadator.community.dagger;

import com.quadator.community.fragment.LivePracticeBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of each LivePracticeBSFragment instance handed to it.
 */
public interface CommunityBuilderModule_ContributeLivePracticeBSFragment$LivePracticeBSFragmentSubcomponent extends AndroidInjector<LivePracticeBSFragment> {
}
