package com.quadator.discover.di;

import com.quadator.discover.DiscoveryTabHomeFragment;

import dagger.android.AndroidInjector;

public interface DiscoverDiBuilderModule_ContributeDiscoveryTabHomeFragment$DiscoveryTabHomeFragmentSubcomponent extends AndroidInjector<DiscoveryTabHomeFragment> {
}
