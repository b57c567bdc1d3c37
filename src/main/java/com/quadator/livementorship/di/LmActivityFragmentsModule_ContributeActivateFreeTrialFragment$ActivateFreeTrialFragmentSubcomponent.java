package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.ActivateFreeTrialFragment;

import dagger.android.AndroidInjector;

public interface LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent extends AndroidInjector<ActivateFreeTrialFragment> {}
