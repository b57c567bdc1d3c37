/*
 * Supplies an EnrollmentsBatchViewModel to Dagger by passing the batch fragment and an
 * AppViewModelFactory to the module's provideViewModel. Nothing is cached in this class: each
 * get() reads both providers anew and calls the module again.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.enrollments.ui.EnrollmentsBatchFragment;
import com.quadator.enrollments.viewmodel.EnrollmentsBatchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsBatchFragModule_ProvideViewModelFactory implements Factory<EnrollmentsBatchViewModel> {
  private final EnrollmentsBatchFragModule module;

  private final Provider<EnrollmentsBatchFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EnrollmentsBatchFragModule_ProvideViewModelFactory(EnrollmentsBatchFragModule module,
      Provider<EnrollmentsBatchFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EnrollmentsBatchViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Being static, it can be called with values that are already resolved, without a factory
   * instance. checkNotNullFromProvides throws a NullPointerException if the module returns null,
   * so a missing view model fails here at injection.
   */
  public static EnrollmentsBatchViewModel provideViewModel(EnrollmentsBatchFragModule instance,
      EnrollmentsBatchFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  public static EnrollmentsBatchFragModule_ProvideViewModelFactory create(EnrollmentsBatchFragModule module, Provider<EnrollmentsBatchFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EnrollmentsBatchFragModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
