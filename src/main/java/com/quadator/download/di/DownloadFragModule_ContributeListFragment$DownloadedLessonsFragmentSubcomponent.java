package com.quadator.download.di;

import com.quadator.download.ui.DownloadedLessonsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a DownloadedLessonsFragment passed to inject.
 */
public interface DownloadFragModule_ContributeListFragment$DownloadedLessonsFragmentSubcomponent extends AndroidInjector<DownloadedLessonsFragment> {}
