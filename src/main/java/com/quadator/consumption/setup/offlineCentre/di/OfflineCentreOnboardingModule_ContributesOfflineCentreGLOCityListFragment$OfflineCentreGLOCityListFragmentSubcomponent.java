package com.quadator.consumption.setup.offlineCentre.di;

import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOCityListFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject(fragment) on this fills the city-list fragment's injected members from this
 * subcomponent's bindings.
 */
public interface OfflineCentreOnboardingModule_ContributesOfflineCentreGLOCityListFragment$OfflineCentreGLOCityListFragmentSubcomponent extends AndroidInjector<OfflineCentreGLOCityListFragment> {}
