package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.IconicDetailInputFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into an IconicDetailInputFragment through AndroidInjector.inject.
 */
public interface IconicOnboardingFragModule_ContributeIconicDetailsFragment$IconicDetailInputFragmentSubcomponent extends AndroidInjector<IconicDetailInputFragment> {
}
