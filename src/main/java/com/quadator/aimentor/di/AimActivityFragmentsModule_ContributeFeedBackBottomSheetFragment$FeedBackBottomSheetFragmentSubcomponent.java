package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.FeedBackBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a FeedBackBottomSheetFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeFeedBackBottomSheetFragment$FeedBackBottomSheetFragmentSubcomponent extends AndroidInjector<FeedBackBottomSheetFragment> {
}
