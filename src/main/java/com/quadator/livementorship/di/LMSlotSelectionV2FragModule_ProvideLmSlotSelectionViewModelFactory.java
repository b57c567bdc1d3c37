/*
 * Produces the LMSlotSelectionViewModel for the second slot-selection screen. On each get it pulls
 * an LMSlotSelectionFragmentV2 and an AppViewModelFactory from their two providers and passes both
 * to the module's provideLmSlotSelectionViewModel. The static provide method serves callers that
 * already hold both objects. create and the constructor only store the module and providers, so
 * nothing is resolved until get runs. A null view model from the module is rejected with a
 * NullPointerException.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.livementorship.v2.fragment.LMSlotSelectionFragmentV2;
import com.quadator.livementorship.v2.viewModels.LMSlotSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMSlotSelectionV2FragModule_ProvideLmSlotSelectionViewModelFactory implements Factory<LMSlotSelectionViewModel> {
  private final LMSlotSelectionV2FragModule module;

  /**
   * Supplies the fragment handed to the module as the first argument.
   */
  private final Provider<LMSlotSelectionFragmentV2> lmSlotSelectionFragmentProvider;

  /**
   * Supplies the AppViewModelFactory handed to the module as the second argument.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public LMSlotSelectionV2FragModule_ProvideLmSlotSelectionViewModelFactory(
      LMSlotSelectionV2FragModule module,
      Provider<LMSlotSelectionFragmentV2> lmSlotSelectionFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.lmSlotSelectionFragmentProvider = lmSlotSelectionFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LMSlotSelectionViewModel get() {
    // Java evaluates arguments left to right, so the fragment provider is read before the factory
    // provider. If the first throws, the second is never read.
    return provideLmSlotSelectionViewModel(module, lmSlotSelectionFragmentProvider.get(), factoryProvider.get());
  }

  public static LMSlotSelectionViewModel provideLmSlotSelectionViewModel(
      LMSlotSelectionV2FragModule instance,
      LMSlotSelectionFragmentV2 lmSlotSelectionFragment, AppViewModelFactory factory) {
    // checkNotNullFromProvides makes a null from the module throw here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideLmSlotSelectionViewModel(lmSlotSelectionFragment, factory));
  }

  public static LMSlotSelectionV2FragModule_ProvideLmSlotSelectionViewModelFactory create(LMSlotSelectionV2FragModule module, Provider<LMSlotSelectionFragmentV2> lmSlotSelectionFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    // Storing the providers instead of their values defers reading them until get runs.
    return new LMSlotSelectionV2FragModule_ProvideLmSlotSelectionViewModelFactory(module, lmSlotSelectionFragmentProvider, factoryProvider);
  }
}
