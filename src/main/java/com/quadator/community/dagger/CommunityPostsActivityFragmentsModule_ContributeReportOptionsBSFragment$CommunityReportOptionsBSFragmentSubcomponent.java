package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityReportOptionsBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into a CommunityReportOptionsBSFragment instance passed to inject().
 */
public interface CommunityPostsActivityFragmentsModule_ContributeReportOptionsBSFragment$CommunityReportOptionsBSFragmentSubcomponent extends AndroidInjector<CommunityReportOptionsBSFragment> {
}
