package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of each CommunityActivity instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityActivity$CommunityActivitySubcomponent extends AndroidInjector<CommunityActivity> {
}
