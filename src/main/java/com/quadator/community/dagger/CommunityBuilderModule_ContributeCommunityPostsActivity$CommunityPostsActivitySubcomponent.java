package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityPostsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of each CommunityPostsActivity instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityPostsActivity$CommunityPostsActivitySubcomponent extends AndroidInjector<CommunityPostsActivity> {
}
