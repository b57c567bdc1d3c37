package com.quadator.discover.di;

import com.quadator.discover.talktounacademy.TtuLmpBsFragment;

import dagger.android.AndroidInjector;

public interface DiscoverDiBuilderModule_ContributeTtuLmpBsFragment$TtuLmpBsFragmentSubcomponent extends AndroidInjector<TtuLmpBsFragment> {
}
