/*
 * Injector type for DownloadActivity, paired with a Factory that creates one from the activity to
 * be injected.
 */
package com.quadator.consumption.unacademyapp.download.di;

import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity;

import dagger.android.AndroidInjector;

public interface DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent extends AndroidInjector<DownloadActivity> {
  interface Factory extends AndroidInjector.Factory<DownloadActivity> {
  }
}
