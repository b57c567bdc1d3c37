/*
 * Provides an EnrollmentsHomeController that the module builds from the home fragment. get() reads
 * the fragment provider on every call and passes the value to the static helper. The helper calls
 * the module and throws a NullPointerException if the module returns null.
 */
package com.quadator.enrollments.dagger;

import com.quadator.enrollments.epoxy.controllers.EnrollmentsHomeController;
import com.quadator.enrollments.ui.EnrollmentsHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsHomeFragModule_ProvideEpoxyControllerFactory implements Factory<EnrollmentsHomeController> {
  private final EnrollmentsHomeFragModule module;

  /**
   * Read only in get(), not in the constructor, so the fragment need not exist when this factory
   * is built.
   */
  private final Provider<EnrollmentsHomeFragment> fragmentProvider;

  public EnrollmentsHomeFragModule_ProvideEpoxyControllerFactory(EnrollmentsHomeFragModule module,
      Provider<EnrollmentsHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EnrollmentsHomeController get() {
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static EnrollmentsHomeController provideEpoxyController(EnrollmentsHomeFragModule instance,
      EnrollmentsHomeFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  public static EnrollmentsHomeFragModule_ProvideEpoxyControllerFactory create(EnrollmentsHomeFragModule module, Provider<EnrollmentsHomeFragment> fragmentProvider) {
    return new EnrollmentsHomeFragModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
