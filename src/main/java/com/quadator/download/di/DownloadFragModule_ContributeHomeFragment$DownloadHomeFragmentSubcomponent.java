package com.quadator.download.di;

import com.quadator.download.ui.DownloadHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a DownloadHomeFragment passed to inject.
 */
public interface DownloadFragModule_ContributeHomeFragment$DownloadHomeFragmentSubcomponent extends AndroidInjector<DownloadHomeFragment> {}
