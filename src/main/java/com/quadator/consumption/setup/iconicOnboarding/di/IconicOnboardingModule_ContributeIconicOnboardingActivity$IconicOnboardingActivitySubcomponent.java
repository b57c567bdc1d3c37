package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.IconicOnboardingActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into an IconicOnboardingActivity through AndroidInjector.inject.
 */
public interface IconicOnboardingModule_ContributeIconicOnboardingActivity$IconicOnboardingActivitySubcomponent extends AndroidInjector<IconicOnboardingActivity> {
}
