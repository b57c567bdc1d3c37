/*
 * Supplies a SessionBottomSheetViewModel by giving the bottom-sheet fragment and an
 * AppViewModelFactory to SessionBottomSheetFragmentModule.provideSessionBottomSheetViewModel.
 * get() takes the fragment and the factory from their providers, then calls the static method,
 * which rejects a null result.
 */
package com.quadator.planner.sessionbottomsheet.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetFragment;
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionBottomSheetFragmentModule_ProvideSessionBottomSheetViewModelFactory implements Factory<SessionBottomSheetViewModel> {
  private final SessionBottomSheetFragmentModule module;

  private final Provider<SessionBottomSheetFragment> sessionBottomSheetFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public SessionBottomSheetFragmentModule_ProvideSessionBottomSheetViewModelFactory(
      SessionBottomSheetFragmentModule module,
      Provider<SessionBottomSheetFragment> sessionBottomSheetFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.sessionBottomSheetFragmentProvider = sessionBottomSheetFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  /**
   * Both providers are read on every call. Whether the same view model comes back each time
   * depends on the module and the view-model factory, not on this class.
   */
  @Override
  public SessionBottomSheetViewModel get() {
    return provideSessionBottomSheetViewModel(module, sessionBottomSheetFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static SessionBottomSheetViewModel provideSessionBottomSheetViewModel(
      SessionBottomSheetFragmentModule module, SessionBottomSheetFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // view model never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(module.provideSessionBottomSheetViewModel(fragment, factory));
  }

  /**
   * Stores the module and the two providers and reads none of them.
   */
  public static SessionBottomSheetFragmentModule_ProvideSessionBottomSheetViewModelFactory create(SessionBottomSheetFragmentModule module, Provider<SessionBottomSheetFragment> sessionBottomSheetFragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new SessionBottomSheetFragmentModule_ProvideSessionBottomSheetViewModelFactory(module, sessionBottomSheetFragmentProvider, appViewModelFactoryProvider);
  }
}
