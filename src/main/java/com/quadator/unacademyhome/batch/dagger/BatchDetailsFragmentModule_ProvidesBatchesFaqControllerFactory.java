/*
 * Supplies BatchesFaqController objects by passing an Activity and an LmpSalesEvents instance to
 * BatchDetailsFragmentModule. Each get() call resolves both providers and hands the results to the
 * static providesBatchesFaqController, which calls the module and refuses a null result. Callers
 * that already hold both dependencies can call that static method directly and skip the providers.
 */
package com.quadator.unacademyhome.batch.dagger;

import android.app.Activity;

import com.quadator.unacademyhome.batch.controllers.BatchesFaqController;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesBatchesFaqControllerFactory implements Factory<BatchesFaqController> {
  private final BatchDetailsFragmentModule module;

  /**
   * Provides the Activity that reaches the module as its context parameter.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

  public BatchDetailsFragmentModule_ProvidesBatchesFaqControllerFactory(
      BatchDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<LmpSalesEvents> lmpSalesEventsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lmpSalesEventsProvider = lmpSalesEventsProvider;
  }

  @Override
  public BatchesFaqController get() {
    // Arguments are evaluated left to right, so the activity is resolved before the sales events
    // object, and neither is cached between calls.
    return providesBatchesFaqController(module, contextProvider.get(), lmpSalesEventsProvider.get());
  }

  public static BatchDetailsFragmentModule_ProvidesBatchesFaqControllerFactory create(
      BatchDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<LmpSalesEvents> lmpSalesEventsProvider) {
    return new BatchDetailsFragmentModule_ProvidesBatchesFaqControllerFactory(module, contextProvider, lmpSalesEventsProvider);
  }

  public static BatchesFaqController providesBatchesFaqController(
      BatchDetailsFragmentModule instance, Activity context,
      LmpSalesEvents lmpSalesEvents) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesBatchesFaqController(context, lmpSalesEvents), "Cannot return null from a non-@Nullable @Provides method");
  }
}
