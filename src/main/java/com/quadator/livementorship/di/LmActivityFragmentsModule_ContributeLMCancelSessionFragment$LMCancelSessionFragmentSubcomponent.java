package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMCancelSessionFragment;

import dagger.android.AndroidInjector;

public interface LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent extends AndroidInjector<LMCancelSessionFragment> {}
