package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.SessionScheduledFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SessionScheduledFragment through AndroidInjector.inject.
 */
public interface IconicOnboardingFragModule_ContributeSessionScheduledFragment$SessionScheduledFragmentSubcomponent extends AndroidInjector<SessionScheduledFragment> {
}
