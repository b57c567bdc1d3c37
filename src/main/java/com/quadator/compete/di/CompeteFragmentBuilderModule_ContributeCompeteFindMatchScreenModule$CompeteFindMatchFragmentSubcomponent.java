package com.quadator.compete.di;

import com.quadator.compete.ui.CompeteFindMatchFragment;

import dagger.android.AndroidInjector;

public interface CompeteFragmentBuilderModule_ContributeCompeteFindMatchScreenModule$CompeteFindMatchFragmentSubcomponent extends AndroidInjector<CompeteFindMatchFragment> {}
