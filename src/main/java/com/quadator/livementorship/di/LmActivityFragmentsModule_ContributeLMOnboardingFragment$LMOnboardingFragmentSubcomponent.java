package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMOnboardingFragment;

import dagger.android.AndroidInjector;

public interface LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent extends AndroidInjector<LMOnboardingFragment> {}
