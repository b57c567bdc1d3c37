package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityExclusiveGroupFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members of each CommunityExclusiveGroupFragment instance handed to it.
 */
public interface CommunityExclusiveGroupActivityFragmentsModule_ContributeCommunityExclusiveGroupFragment$CommunityExclusiveGroupFragmentSubcomponent extends AndroidInjector<CommunityExclusiveGroupFragment> {
}
