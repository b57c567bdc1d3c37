package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityPostsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into a CommunityPostsFragment instance passed to inject().
 */
public interface CommunityPostsActivityFragmentsModule_ContributeCommunityPostsFragment$CommunityPostsFragmentSubcomponent extends AndroidInjector<CommunityPostsFragment> {
}
