/*
 * Injector type for DownloadHomeFragment, paired with a Factory that builds it from the fragment
 * instance to be injected.
 */
package com.quadator.consumption.unacademyapp.download.di;

import com.quadator.consumption.unacademyapp.download.ui.DownloadHomeFragment;

import dagger.android.AndroidInjector;

public interface DownloadFragModule_ContributeHomeFragment$DownloadHomeFragmentSubcomponent extends AndroidInjector<DownloadHomeFragment> {
  interface Factory extends AndroidInjector.Factory<DownloadHomeFragment> {
  }
}
