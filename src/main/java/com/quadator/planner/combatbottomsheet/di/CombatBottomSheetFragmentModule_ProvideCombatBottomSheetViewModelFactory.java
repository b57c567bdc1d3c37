/*
 * Builds the combat sheet's view model on demand by passing the fragment and the shared
 * AppViewModelFactory to the module's provide method. get resolves both providers on every call
 * and then delegates to the static method. Callers that already hold plain instances can use that
 * static method directly. create wires a module and two providers into a new factory and resolves
 * nothing itself.
 */
package com.quadator.planner.combatbottomsheet.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.combatbottomsheet.CombatBottomSheetFragment;
import com.quadator.planner.combatbottomsheet.CombatBottomSheetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombatBottomSheetFragmentModule_ProvideCombatBottomSheetViewModelFactory implements Factory<CombatBottomSheetViewModel> {
  private final CombatBottomSheetFragmentModule module;

  private final Provider<CombatBottomSheetFragment> combatBottomSheetFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public CombatBottomSheetFragmentModule_ProvideCombatBottomSheetViewModelFactory(
      CombatBottomSheetFragmentModule module,
      Provider<CombatBottomSheetFragment> combatBottomSheetFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.combatBottomSheetFragmentProvider = combatBottomSheetFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  /**
   * Each call fetches fresh values from both providers and caches nothing here, so any reuse of
   * one view model depends on what the module method returns.
   */
  @Override
  public CombatBottomSheetViewModel get() {
    return provideCombatBottomSheetViewModel(module, combatBottomSheetFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static CombatBottomSheetViewModel provideCombatBottomSheetViewModel(
      CombatBottomSheetFragmentModule instance, CombatBottomSheetFragment combatBottomSheetFragment,
      AppViewModelFactory appViewModelFactory) {
    // checkNotNullFromProvides throws if the module returns null, so this path never hands out a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideCombatBottomSheetViewModel(combatBottomSheetFragment, appViewModelFactory));
  }

  public static CombatBottomSheetFragmentModule_ProvideCombatBottomSheetViewModelFactory create(CombatBottomSheetFragmentModule module, Provider<CombatBottomSheetFragment> combatBottomSheetFragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new CombatBottomSheetFragmentModule_ProvideCombatBottomSheetViewModelFactory(module, combatBottomSheetFragmentProvider, appViewModelFactoryProvider);
  }
}
