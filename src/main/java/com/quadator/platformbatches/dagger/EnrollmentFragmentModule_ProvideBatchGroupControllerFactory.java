/*
 * Creates a BatchesGroupController from an EnrollmentBatchGroupActivity and a BatchesGroupListener
 * by passing both to EnrollmentFragmentModule.provideBatchGroupController. The activity arrives
 * through the provider called contextProvider and goes in as the context argument, while the
 * listener comes from a separate provider. Every get() fetches both again and reruns the module
 * method, keeping nothing between calls.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.BatchesGroupListener;
import com.quadator.platformbatches.controller.BatchesGroupController;
import com.quadator.platformbatches.view.EnrollmentBatchGroupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentFragmentModule_ProvideBatchGroupControllerFactory implements Factory<BatchesGroupController> {
  private final EnrollmentFragmentModule module;

  /**
   * Despite its name, this provider yields the enrollment activity type itself, not a plain
   * android Context.
   */
  private final Provider<EnrollmentBatchGroupActivity> contextProvider;

  private final Provider<BatchesGroupListener> listenerProvider;

  public EnrollmentFragmentModule_ProvideBatchGroupControllerFactory(
      EnrollmentFragmentModule module, Provider<EnrollmentBatchGroupActivity> contextProvider,
      Provider<BatchesGroupListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BatchesGroupController get() {
    return provideBatchGroupController(module, contextProvider.get(), listenerProvider.get());
  }

  public static BatchesGroupController provideBatchGroupController(
      EnrollmentFragmentModule module, EnrollmentBatchGroupActivity context,
      BatchesGroupListener listener) {
    // A null controller from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBatchGroupController(context, listener));
  }

  public static EnrollmentFragmentModule_ProvideBatchGroupControllerFactory create(EnrollmentFragmentModule module, Provider<EnrollmentBatchGroupActivity> contextProvider, Provider<BatchesGroupListener> listenerProvider) {
    return new EnrollmentFragmentModule_ProvideBatchGroupControllerFactory(module, contextProvider, listenerProvider);
  }
}
