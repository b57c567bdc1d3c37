/*
 * Supplies a RecordedBatchScheduleController by passing the RecordedBatchFullScheduleFragment from
 * its provider to the module's provideRecordedBatchScheduleController. On every get() the fragment
 * is looked up and the module method runs again, and the result is null-checked.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.RecordedBatchFullScheduleFragment;
import com.quadator.batch.controllers.RecordedBatchScheduleController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordedBatchFullScheduleFragmentModule_ProvideRecordedBatchScheduleControllerFactory implements Factory<RecordedBatchScheduleController> {
  private final RecordedBatchFullScheduleFragmentModule module;

  /**
   * Provides the fragment that the module method receives as its clickListener parameter.
   */
  private final Provider<RecordedBatchFullScheduleFragment> clickListenerProvider;

  public RecordedBatchFullScheduleFragmentModule_ProvideRecordedBatchScheduleControllerFactory(
      RecordedBatchFullScheduleFragmentModule module,
      Provider<RecordedBatchFullScheduleFragment> clickListenerProvider) {
    this.module = module;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public RecordedBatchScheduleController get() {
    // Delegates to the static method, so direct callers and the graph share one construction path.
    return provideRecordedBatchScheduleController(module, clickListenerProvider.get());
  }

  public static RecordedBatchScheduleController provideRecordedBatchScheduleController(
      RecordedBatchFullScheduleFragmentModule instance,
      RecordedBatchFullScheduleFragment clickListener) {
    // A null controller from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordedBatchScheduleController(clickListener));
  }

  public static RecordedBatchFullScheduleFragmentModule_ProvideRecordedBatchScheduleControllerFactory create(RecordedBatchFullScheduleFragmentModule module, Provider<RecordedBatchFullScheduleFragment> clickListenerProvider) {
    return new RecordedBatchFullScheduleFragmentModule_ProvideRecordedBatchScheduleControllerFactory(module, clickListenerProvider);
  }
}
