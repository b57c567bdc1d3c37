/*
 * Injector type for DownloadedLessonsFragment, paired with a Factory that creates one from the
 * fragment instance to be injected.
 */
package com.quadator.consumption.unacademyapp.download.di;

import com.quadator.consumption.unacademyapp.download.ui.DownloadedLessonsFragment;

import dagger.android.AndroidInjector;

public interface DownloadFragModule_ContributeListFragment$DownloadedLessonsFragmentSubcomponent extends AndroidInjector<DownloadedLessonsFragment> {
  interface Factory extends AndroidInjector.Factory<DownloadedLessonsFragment> {
  }
}
