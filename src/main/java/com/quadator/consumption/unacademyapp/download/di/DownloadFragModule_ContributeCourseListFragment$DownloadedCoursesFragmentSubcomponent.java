/*
 * Injector type for DownloadedCoursesFragment, with a nested Factory that builds an injector from
 * the fragment instance to be injected.
 */
package com.quadator.consumption.unacademyapp.download.di;

import com.quadator.consumption.unacademyapp.download.ui.DownloadedCoursesFragment;

import dagger.android.AndroidInjector;

public interface DownloadFragModule_ContributeCourseListFragment$DownloadedCoursesFragmentSubcomponent extends AndroidInjector<DownloadedCoursesFragment> {
  interface Factory extends AndroidInjector.Factory<DownloadedCoursesFragment> {
  }
}
