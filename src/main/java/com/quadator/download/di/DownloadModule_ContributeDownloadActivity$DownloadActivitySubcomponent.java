package com.quadator.download.di;

import com.quadator.download.ui.DownloadActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a DownloadActivity passed to inject.
 */
public interface DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent extends AndroidInjector<DownloadActivity> {}
