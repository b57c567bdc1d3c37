package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.IconicIntroFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into an IconicIntroFragment through AndroidInjector.inject.
 */
public interface IconicOnboardingFragModule_ContributeIconicIntroFragment$IconicIntroFragmentSubcomponent extends AndroidInjector<IconicIntroFragment> {
}
