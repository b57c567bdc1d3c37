/*
 * Supplies a DownloadViewModel to the injection graph. get pulls a DownloadActivity and an
 * AppViewModelFactory from their providers and passes both to the module's
 * provideDownloadViewModel. The static helper then rejects a null result. The constructor and
 * create only store the module and providers, so nothing is resolved before get is called.
 */
package com.quadator.download.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.download.ui.DownloadActivity;
import com.quadator.download.ui.DownloadViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadActivityModule_ProvideDownloadViewModelFactory implements Factory<DownloadViewModel> {
  private final DownloadActivityModule module;

  private final Provider<DownloadActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public DownloadActivityModule_ProvideDownloadViewModelFactory(DownloadActivityModule module,
      Provider<DownloadActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Both providers are resolved again and the module asked anew on every call; this factory
    // keeps no result between calls.
    return provideDownloadViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static DownloadViewModel provideDownloadViewModel(DownloadActivityModule instance,
      DownloadActivity activity, AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // failure shows here rather than where the view model is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadViewModel(activity, factory));
  }

  public static DownloadActivityModule_ProvideDownloadViewModelFactory create(DownloadActivityModule module, Provider<DownloadActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new DownloadActivityModule_ProvideDownloadViewModelFactory(module, activityProvider, factoryProvider);
  }
}
