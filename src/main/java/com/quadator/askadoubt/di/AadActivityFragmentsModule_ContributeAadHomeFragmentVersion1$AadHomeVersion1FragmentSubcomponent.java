package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadHomeVersion1Fragment;

import dagger.android.AndroidInjector;

/**
 * Injector for AadHomeVersion1Fragment. Its Factory builds one from a fragment instance.
 */
public interface AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent extends AndroidInjector<AadHomeVersion1Fragment> {
  interface Factory extends AndroidInjector.Factory<AadHomeVersion1Fragment> {}
}
