package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityTopEducatorSearchActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members of each CommunityTopEducatorSearchActivity instance handed to it.
 */
public interface CommunityBuilderModule_ContributeCommunityTopEducatorSearchActivity$CommunityTopEducatorSearchActivitySubcomponent extends AndroidInjector<CommunityTopEducatorSearchActivity> {
}
