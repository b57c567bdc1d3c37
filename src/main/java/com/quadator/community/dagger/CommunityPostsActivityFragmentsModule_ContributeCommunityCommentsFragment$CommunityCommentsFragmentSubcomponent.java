package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityCommentsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into a CommunityCommentsFragment instance passed to inject().
 */
public interface CommunityPostsActivityFragmentsModule_ContributeCommunityCommentsFragment$CommunityCommentsFragmentSubcomponent extends AndroidInjector<CommunityCommentsFragment> {
}
