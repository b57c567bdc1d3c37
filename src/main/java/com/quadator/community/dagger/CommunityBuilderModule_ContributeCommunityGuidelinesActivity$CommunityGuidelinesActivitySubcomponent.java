package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityGuidelinesActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members of each CommunityGuidelinesActivity instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityGuidelinesActivity$CommunityGuidelinesActivitySubcomponent extends AndroidInjector<CommunityGuidelinesActivity> {
}
