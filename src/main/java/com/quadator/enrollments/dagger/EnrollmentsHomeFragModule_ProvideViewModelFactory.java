/*
 * Supplies EnrollmentsHomeViewModel by passing the home fragment and an AppViewModelFactory to the
 * module's provideViewModel. Nothing is cached in this class: each get() resolves both providers
 * and calls the module again.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.enrollments.ui.EnrollmentsHomeFragment;
import com.quadator.enrollments.viewmodel.EnrollmentsHomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsHomeFragModule_ProvideViewModelFactory implements Factory<EnrollmentsHomeViewModel> {
  private final EnrollmentsHomeFragModule module;

  private final Provider<EnrollmentsHomeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EnrollmentsHomeFragModule_ProvideViewModelFactory(EnrollmentsHomeFragModule module,
      Provider<EnrollmentsHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EnrollmentsHomeViewModel get() {
    // The fragment is resolved before the factory because Java evaluates arguments from left to
    // right. A provider that throws stops the call before the module runs.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a null
   * view model never leaves this method.
   */
  public static EnrollmentsHomeViewModel provideViewModel(EnrollmentsHomeFragModule instance,
      EnrollmentsHomeFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  public static EnrollmentsHomeFragModule_ProvideViewModelFactory create(EnrollmentsHomeFragModule module, Provider<EnrollmentsHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EnrollmentsHomeFragModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
