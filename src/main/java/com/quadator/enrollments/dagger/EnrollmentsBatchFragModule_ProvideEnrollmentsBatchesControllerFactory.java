/*
 * Builds an EnrollmentsBatchesController for Dagger by passing a fragment and a listener to the
 * module's provideEnrollmentsBatchesController. get() reads both providers on each call. The
 * static helper rejects a null module result with a NullPointerException.
 */
package com.quadator.enrollments.dagger;

import com.quadator.enrollments.epoxy.controllers.EnrollmentsBatchesController;
import com.quadator.enrollments.ui.EnrollmentsBatchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsBatchFragModule_ProvideEnrollmentsBatchesControllerFactory implements Factory<EnrollmentsBatchesController> {
  private final EnrollmentsBatchFragModule module;

  private final Provider<EnrollmentsBatchFragment> fragmentProvider;

  /**
   * Has the same type as fragmentProvider, so the two are told apart only by position. The
   * constructor, create and the static helper must keep the order fragment, then listener, because
   * swapping them would still compile.
   */
  private final Provider<EnrollmentsBatchFragment> listenerProvider;

  public EnrollmentsBatchFragModule_ProvideEnrollmentsBatchesControllerFactory(
      EnrollmentsBatchFragModule module, Provider<EnrollmentsBatchFragment> fragmentProvider,
      Provider<EnrollmentsBatchFragment> listenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public EnrollmentsBatchesController get() {
    return provideEnrollmentsBatchesController(module, fragmentProvider.get(), listenerProvider.get());
  }

  public static EnrollmentsBatchesController provideEnrollmentsBatchesController(
      EnrollmentsBatchFragModule instance, EnrollmentsBatchFragment fragment,
      EnrollmentsBatchFragment listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollmentsBatchesController(fragment, listener));
  }

  public static EnrollmentsBatchFragModule_ProvideEnrollmentsBatchesControllerFactory create(EnrollmentsBatchFragModule module, Provider<EnrollmentsBatchFragment> fragmentProvider, Provider<EnrollmentsBatchFragment> listenerProvider) {
    return new EnrollmentsBatchFragModule_ProvideEnrollmentsBatchesControllerFactory(module, fragmentProvider, listenerProvider);
  }
}
