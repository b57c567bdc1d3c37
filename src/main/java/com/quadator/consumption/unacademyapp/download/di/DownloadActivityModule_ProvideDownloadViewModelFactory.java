/*
 * Supplies a DownloadViewModel by passing the current DownloadActivity and an AppViewModelFactory,
 * each drawn from its own Provider, to the module's provideDownloadViewModel. create and the
 * constructor only store the module and both providers; no work happens until get is called.
 */
package com.quadator.consumption.unacademyapp.download.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadActivityModule_ProvideDownloadViewModelFactory implements Factory<DownloadViewModel> {
  private final DownloadActivityModule module;

  private final Provider<DownloadActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public DownloadActivityModule_ProvideDownloadViewModelFactory(DownloadActivityModule module,
      Provider<DownloadActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Both providers are asked afresh on every get, activity first and then factory, so this class
    // keeps no result of its own between calls.
    return provideDownloadViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static DownloadActivityModule_ProvideDownloadViewModelFactory create(
      DownloadActivityModule module, Provider<DownloadActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new DownloadActivityModule_ProvideDownloadViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static DownloadViewModel provideDownloadViewModel(DownloadActivityModule instance,
      DownloadActivity activity, AppViewModelFactory factory) {
    // Rejects a null view model with a NullPointerException and this message rather than returning
    // it.
    return Preconditions.checkNotNull(instance.provideDownloadViewModel(activity,factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
