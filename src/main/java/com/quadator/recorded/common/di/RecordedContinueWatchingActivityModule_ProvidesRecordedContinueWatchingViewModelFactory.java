/*
 * Builds the RecordContinueWatchingViewModel for the continue-watching activity from the activity
 * and an AppViewModelFactory, delegating the work to RecordedContinueWatchingActivityModule. get()
 * resolves both providers and then calls the static method, which calls the module and rejects a
 * null result. The factory itself holds only the module and the two providers, so each get()
 * creates the result anew through the module.
 */
package com.quadator.recorded.common.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.recorded.ui.RecordedContinueWatchingActivity;
import com.quadator.recorded.viewmodel.RecordContinueWatchingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordedContinueWatchingActivityModule_ProvidesRecordedContinueWatchingViewModelFactory implements Factory<RecordContinueWatchingViewModel> {
  private final RecordedContinueWatchingActivityModule module;

  private final Provider<RecordedContinueWatchingActivity> activityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public RecordedContinueWatchingActivityModule_ProvidesRecordedContinueWatchingViewModelFactory(
      RecordedContinueWatchingActivityModule module,
      Provider<RecordedContinueWatchingActivity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public RecordContinueWatchingViewModel get() {
    // The activity provider is asked before the view-model factory provider, and both are asked
    // again on every call.
    return providesRecordedContinueWatchingViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
  }

  /**
   * Callers that already hold the activity and factory instances can use this static form without
   * going through providers.
   */
  public static RecordContinueWatchingViewModel providesRecordedContinueWatchingViewModel(
      RecordedContinueWatchingActivityModule module,
      RecordedContinueWatchingActivity activity, AppViewModelFactory appViewModelFactory) {
    // A null from the module method causes an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providesRecordedContinueWatchingViewModel(activity, appViewModelFactory));
  }

  public static RecordedContinueWatchingActivityModule_ProvidesRecordedContinueWatchingViewModelFactory create(RecordedContinueWatchingActivityModule module, Provider<RecordedContinueWatchingActivity> activityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new RecordedContinueWatchingActivityModule_ProvidesRecordedContinueWatchingViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }
}
