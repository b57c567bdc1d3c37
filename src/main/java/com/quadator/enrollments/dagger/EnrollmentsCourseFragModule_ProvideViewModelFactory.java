/*
 * Supplies EnrollmentsCourseViewModel to Dagger from the course fragment and an
 * AppViewModelFactory, through the module's provideViewModel. Each get() resolves the fragment,
 * then the factory, and calls the module anew; nothing is cached in this class.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.enrollments.ui.EnrollmentsCourseFragment;
import com.quadator.enrollments.viewmodel.EnrollmentsCourseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsCourseFragModule_ProvideViewModelFactory implements Factory<EnrollmentsCourseViewModel> {
  private final EnrollmentsCourseFragModule module;

  private final Provider<EnrollmentsCourseFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EnrollmentsCourseFragModule_ProvideViewModelFactory(EnrollmentsCourseFragModule module,
      Provider<EnrollmentsCourseFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EnrollmentsCourseViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * A null return from the module is rejected by checkNotNullFromProvides with a
   * NullPointerException, so get() never returns null.
   */
  public static EnrollmentsCourseViewModel provideViewModel(EnrollmentsCourseFragModule instance,
      EnrollmentsCourseFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  /**
   * Static shorthand equal to the constructor, taking its arguments in the same order.
   */
  public static EnrollmentsCourseFragModule_ProvideViewModelFactory create(EnrollmentsCourseFragModule module, Provider<EnrollmentsCourseFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EnrollmentsCourseFragModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
