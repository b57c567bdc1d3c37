/*
 * Supplies the EnrollmentViewModel by passing an EnrollmentListFragment and an
 * AppViewModelFactory, both read from providers, to
 * EnrollmentFragmentModule.provideEnrollmentViewModel. The class keeps only the module and the two
 * providers. Each get() fetches both inputs again and makes a fresh module call, so whether the
 * same view model comes back depends on the module and the factory, not on this class.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.platformbatches.view.EnrollmentListFragment;
import com.quadator.platformbatches.viewmodel.EnrollmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentFragmentModule_ProvideEnrollmentViewModelFactory implements Factory<EnrollmentViewModel> {
  private final EnrollmentFragmentModule module;

  private final Provider<EnrollmentListFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EnrollmentFragmentModule_ProvideEnrollmentViewModelFactory(EnrollmentFragmentModule module,
      Provider<EnrollmentListFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EnrollmentViewModel get() {
    // The fragment provider is queried before the factory provider.
    return provideEnrollmentViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EnrollmentViewModel provideEnrollmentViewModel(EnrollmentFragmentModule module,
      EnrollmentListFragment fragment, AppViewModelFactory factory) {
    // The module's result must not be null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(module.provideEnrollmentViewModel(fragment, factory));
  }

  public static EnrollmentFragmentModule_ProvideEnrollmentViewModelFactory create(EnrollmentFragmentModule module, Provider<EnrollmentListFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EnrollmentFragmentModule_ProvideEnrollmentViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
