package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityFeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of each CommunityFeedbackActivity instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityFeedbackActivity$CommunityFeedbackActivitySubcomponent extends AndroidInjector<CommunityFeedbackActivity> {
}
