/*
 * Supplies the continue-watching sheet's view model by passing the sheet fragment and the shared
 * AppViewModelFactory into the module's provide method. Both providers are read on every get, and
 * the static provide method then makes the call and rejects a null result. The constructor and
 * create only bundle the module with the two providers and resolve nothing themselves.
 */
package com.quadator.planner.continuewatchingbottomsheet.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBSViewModel;
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContinueWatchingBSFragModule_ProvideContinueWatchingBSViewModelFactory implements Factory<ContinueWatchingBSViewModel> {
  private final ContinueWatchingBSFragModule module;

  /**
   * Because the fragment arrives through a provider, it is looked up each time get runs rather
   * than when this factory is built.
   */
  private final Provider<ContinueWatchingBottomSheetFragment> continueWatchingBottomSheetFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public ContinueWatchingBSFragModule_ProvideContinueWatchingBSViewModelFactory(
      ContinueWatchingBSFragModule module,
      Provider<ContinueWatchingBottomSheetFragment> continueWatchingBottomSheetFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.continueWatchingBottomSheetFragmentProvider = continueWatchingBottomSheetFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public ContinueWatchingBSViewModel get() {
    return provideContinueWatchingBSViewModel(module, continueWatchingBottomSheetFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static ContinueWatchingBSViewModel provideContinueWatchingBSViewModel(
      ContinueWatchingBSFragModule instance,
      ContinueWatchingBottomSheetFragment continueWatchingBottomSheetFragment,
      AppViewModelFactory appViewModelFactory) {
    // A null from the module method ends in an exception here, so the fragment never receives a
    // null view model this way.
    return Preconditions.checkNotNullFromProvides(instance.provideContinueWatchingBSViewModel(continueWatchingBottomSheetFragment, appViewModelFactory));
  }

  public static ContinueWatchingBSFragModule_ProvideContinueWatchingBSViewModelFactory create(ContinueWatchingBSFragModule module, Provider<ContinueWatchingBottomSheetFragment> continueWatchingBottomSheetFragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new ContinueWatchingBSFragModule_ProvideContinueWatchingBSViewModelFactory(module, continueWatchingBottomSheetFragmentProvider, appViewModelFactoryProvider);
  }
}
