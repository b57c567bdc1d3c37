/*
 * Supplies a CombatBottomSheetViewModel to the Dagger graph by pulling the bottom-sheet fragment
 * and the shared AppViewModelFactory from their providers and handing both to
 * CombatBottomSheetFragmentModule. create builds the factory, get() resolves the dependencies on
 * each call, and provideCombatBottomSheetViewModel makes the module call and checks the result for
 * null.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cached value, so each get() asks both providers and the module again; any reuse of one
 * view model must come from the module or from a scoping wrapper around this factory.
 */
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

  @Override
  public CombatBottomSheetViewModel get() {
    // Java evaluates the arguments left to right, so the fragment is resolved before the
    // AppViewModelFactory.
    return provideCombatBottomSheetViewModel(module, combatBottomSheetFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static CombatBottomSheetFragmentModule_ProvideCombatBottomSheetViewModelFactory create(
      CombatBottomSheetFragmentModule module,
      Provider<CombatBottomSheetFragment> combatBottomSheetFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new CombatBottomSheetFragmentModule_ProvideCombatBottomSheetViewModelFactory(module, combatBottomSheetFragmentProvider, appViewModelFactoryProvider);
  }

  /**
   * Static so that callers already holding the fragment and factory can skip the Provider
   * indirection and still get the null check.
   */
  public static CombatBottomSheetViewModel provideCombatBottomSheetViewModel(
      CombatBottomSheetFragmentModule instance, CombatBottomSheetFragment context,
      AppViewModelFactory appViewModelFactory) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a null view model fails here at injection time.
    return Preconditions.checkNotNull(instance.provideCombatBottomSheetViewModel(context, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
