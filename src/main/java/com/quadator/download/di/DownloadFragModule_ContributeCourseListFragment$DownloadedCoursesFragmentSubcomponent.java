package com.quadator.download.di;

import com.quadator.download.ui.DownloadedCoursesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a DownloadedCoursesFragment passed to inject.
 */
public interface DownloadFragModule_ContributeCourseListFragment$DownloadedCoursesFragmentSubcomponent extends AndroidInjector<DownloadedCoursesFragment> {}
