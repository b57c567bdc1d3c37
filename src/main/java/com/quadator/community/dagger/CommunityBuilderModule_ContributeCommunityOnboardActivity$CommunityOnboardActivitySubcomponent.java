package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityOnboardActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of each CommunityOnboardActivity instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityOnboardActivity$CommunityOnboardActivitySubcomponent extends AndroidInjector<CommunityOnboardActivity> {
}
