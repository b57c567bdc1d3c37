/*
 * Supplies a SessionBottomSheetViewModel by resolving the SessionBottomSheetFragment and an
 * AppViewModelFactory and handing them to
 * SessionBottomSheetFragmentModule.provideSessionBottomSheetViewModel. The stored module and
 * providers are fixed at construction. Each get() resolves both providers again and delegates to
 * the static helper, which also serves callers that already hold both values.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionBottomSheetFragmentModule_ProvideSessionBottomSheetViewModelFactory implements Factory<SessionBottomSheetViewModel> {
  private final SessionBottomSheetFragmentModule module;

  /**
   * Source of the fragment passed to the module; it is asked again on every get().
   */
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

  @Override
  public SessionBottomSheetViewModel get() {
    // The fragment is requested before the view model factory; an exception from either provider
    // ends the call before the module runs.
    return provideSessionBottomSheetViewModel(module, sessionBottomSheetFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  /**
   * Does the same as the constructor, for callers that build the factory through a static method.
   */
  public static SessionBottomSheetFragmentModule_ProvideSessionBottomSheetViewModelFactory create(
      SessionBottomSheetFragmentModule module,
      Provider<SessionBottomSheetFragment> sessionBottomSheetFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new SessionBottomSheetFragmentModule_ProvideSessionBottomSheetViewModelFactory(module, sessionBottomSheetFragmentProvider, appViewModelFactoryProvider);
  }

  public static SessionBottomSheetViewModel provideSessionBottomSheetViewModel(
      SessionBottomSheetFragmentModule instance,
      SessionBottomSheetFragment sessionBottomSheetFragment,
      AppViewModelFactory appViewModelFactory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideSessionBottomSheetViewModel(sessionBottomSheetFragment, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
