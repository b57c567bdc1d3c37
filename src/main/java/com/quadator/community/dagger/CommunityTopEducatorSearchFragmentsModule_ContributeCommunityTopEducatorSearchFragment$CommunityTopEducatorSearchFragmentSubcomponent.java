package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityTopEducatorSearchFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for CommunityTopEducatorSearchFragment. It adds nothing to AndroidInjector.
 */
public interface CommunityTopEducatorSearchFragmentsModule_ContributeCommunityTopEducatorSearchFragment$CommunityTopEducatorSearchFragmentSubcomponent extends AndroidInjector<CommunityTopEducatorSearchFragment> {
}
