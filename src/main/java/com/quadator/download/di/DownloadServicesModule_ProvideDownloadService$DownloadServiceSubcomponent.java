package com.quadator.download.di;

import com.quadator.download.DownloadService;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a DownloadService passed to inject.
 */
public interface DownloadServicesModule_ProvideDownloadService$DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {}
