/*
 * Supplies the bottom sheet's view model by asking the module to build it from the fragment and an
 * app-wide view model factory. get takes a fresh value from each of its two providers on every
 * call and passes both to the static provide method. That method passes the module's result
 * through Preconditions.checkNotNullFromProvides. create is a static wrapper around the
 * constructor.
 */
package com.quadator.planner.declutterbottomsheet.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.declutterbottomsheet.DeclutterBSViewModel;
import com.quadator.planner.declutterbottomsheet.DeclutterBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeclutterBSFragmentModule_ProvideDeclutterBSViewModelFactory implements Factory<DeclutterBSViewModel> {
  private final DeclutterBSFragmentModule module;

  private final Provider<DeclutterBottomSheetFragment> declutterBottomSheetFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public DeclutterBSFragmentModule_ProvideDeclutterBSViewModelFactory(
      DeclutterBSFragmentModule module,
      Provider<DeclutterBottomSheetFragment> declutterBottomSheetFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.declutterBottomSheetFragmentProvider = declutterBottomSheetFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public DeclutterBSViewModel get() {
    // Both providers are asked again on every call, so whether the same fragment and factory come
    // back depends on how those providers behave.
    return provideDeclutterBSViewModel(module, declutterBottomSheetFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static DeclutterBSViewModel provideDeclutterBSViewModel(DeclutterBSFragmentModule instance,
      DeclutterBottomSheetFragment declutterBottomSheetFragment,
      AppViewModelFactory appViewModelFactory) {
    // If the module method returns null, this throws NullPointerException instead of passing a
    // null view model to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeclutterBSViewModel(declutterBottomSheetFragment, appViewModelFactory));
  }

  /**
   * Only stores the module and the two providers; neither provider is asked for a value until get
   * runs.
   */
  public static DeclutterBSFragmentModule_ProvideDeclutterBSViewModelFactory create(DeclutterBSFragmentModule module, Provider<DeclutterBottomSheetFragment> declutterBottomSheetFragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new DeclutterBSFragmentModule_ProvideDeclutterBSViewModelFactory(module, declutterBottomSheetFragmentProvider, appViewModelFactoryProvider);
  }
}
