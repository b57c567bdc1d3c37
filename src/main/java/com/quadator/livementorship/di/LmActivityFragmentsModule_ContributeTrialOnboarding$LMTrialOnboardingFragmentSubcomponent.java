package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMTrialOnboardingFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for LMTrialOnboardingFragment: calling inject on a fragment instance fills its
 * injected fields and methods.
 */
public interface LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent extends AndroidInjector<LMTrialOnboardingFragment> {
}
