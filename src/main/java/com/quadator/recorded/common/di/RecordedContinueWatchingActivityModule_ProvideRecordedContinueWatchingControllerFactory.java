/*
 * Supplies the RecordedContinueWatchingController for the continue-watching activity by passing
 * that activity to RecordedContinueWatchingActivityModule. On each get() the factory asks the
 * provider for the activity and calls the module method again, so it keeps no controller between
 * calls.
 */
package com.quadator.recorded.common.di;

import com.quadator.recorded.epoxy.controller.RecordedContinueWatchingController;
import com.quadator.recorded.ui.RecordedContinueWatchingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordedContinueWatchingActivityModule_ProvideRecordedContinueWatchingControllerFactory implements Factory<RecordedContinueWatchingController> {
  /**
   * The module and the activity provider are fixed at construction. create is a static shortcut
   * for the constructor.
   */
  private final RecordedContinueWatchingActivityModule module;

  private final Provider<RecordedContinueWatchingActivity> activityProvider;

  public RecordedContinueWatchingActivityModule_ProvideRecordedContinueWatchingControllerFactory(
      RecordedContinueWatchingActivityModule module,
      Provider<RecordedContinueWatchingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RecordedContinueWatchingController get() {
    return provideRecordedContinueWatchingController(module, activityProvider.get());
  }

  public static RecordedContinueWatchingController provideRecordedContinueWatchingController(
      RecordedContinueWatchingActivityModule module,
      RecordedContinueWatchingActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a controller that comes out
    // of here is never null.
    return Preconditions.checkNotNullFromProvides(module.provideRecordedContinueWatchingController(activity));
  }

  public static RecordedContinueWatchingActivityModule_ProvideRecordedContinueWatchingControllerFactory create(RecordedContinueWatchingActivityModule module, Provider<RecordedContinueWatchingActivity> activityProvider) {
    return new RecordedContinueWatchingActivityModule_ProvideRecordedContinueWatchingControllerFactory(module, activityProvider);
  }
}
