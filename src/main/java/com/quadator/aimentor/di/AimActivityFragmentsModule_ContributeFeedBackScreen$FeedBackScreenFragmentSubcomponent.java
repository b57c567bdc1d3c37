package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.FeedBackScreenFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a FeedBackScreenFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeFeedBackScreen$FeedBackScreenFragmentSubcomponent extends AndroidInjector<FeedBackScreenFragment> {
}
