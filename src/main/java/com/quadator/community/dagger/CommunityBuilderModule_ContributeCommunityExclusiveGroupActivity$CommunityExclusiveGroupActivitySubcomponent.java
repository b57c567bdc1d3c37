package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityExclusiveGroupActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members of each CommunityExclusiveGroupActivity instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityExclusiveGroupActivity$CommunityExclusiveGroupActivitySubcomponent extends AndroidInjector<CommunityExclusiveGroupActivity> {
}
