/*
 * Builds an EmiEligibilityViewModel by calling
 * DebitCardEmiTenureFragmentModule.providesEmiEligibilityViewModel with the
 * DebitCardEmiTenureFragment and an AppViewModelFactory from two providers. Because the module
 * arrives through the constructor, one DebitCardEmiTenureFragmentModule instance can back both
 * this factory and the controller factory for the same fragment. No result is cached; every get()
 * call resolves both dependencies and calls the module again.
 */
package com.quadator.payment.di.emi;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.fragment.DebitCardEmiTenureFragment;
import com.quadator.payment.viewModel.EmiEligibilityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebitCardEmiTenureFragmentModule_ProvidesEmiEligibilityViewModelFactory implements Factory<EmiEligibilityViewModel> {
  private final DebitCardEmiTenureFragmentModule module;

  /**
   * Queried each time get() runs, so the fragment is resolved at call time, not at construction.
   */
  private final Provider<DebitCardEmiTenureFragment> debitCardEmiTenureFragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public DebitCardEmiTenureFragmentModule_ProvidesEmiEligibilityViewModelFactory(
      DebitCardEmiTenureFragmentModule module,
      Provider<DebitCardEmiTenureFragment> debitCardEmiTenureFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.debitCardEmiTenureFragmentProvider = debitCardEmiTenureFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmiEligibilityViewModel get() {
    // Left-to-right argument evaluation fetches the fragment first; if that provider throws, the
    // view-model factory is never requested.
    return providesEmiEligibilityViewModel(module, debitCardEmiTenureFragmentProvider.get(), factoryProvider.get());
  }

  public static EmiEligibilityViewModel providesEmiEligibilityViewModel(
      DebitCardEmiTenureFragmentModule instance,
      DebitCardEmiTenureFragment debitCardEmiTenureFragment, AppViewModelFactory factory) {
    // Null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesEmiEligibilityViewModel(debitCardEmiTenureFragment, factory));
  }

  /**
   * Forwards all three arguments to the constructor unchanged.
   */
  public static DebitCardEmiTenureFragmentModule_ProvidesEmiEligibilityViewModelFactory create(DebitCardEmiTenureFragmentModule module, Provider<DebitCardEmiTenureFragment> debitCardEmiTenureFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new DebitCardEmiTenureFragmentModule_ProvidesEmiEligibilityViewModelFactory(module, debitCardEmiTenureFragmentProvider, factoryProvider);
  }
}
