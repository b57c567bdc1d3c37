/*
 * Obtains the screen's view model by letting ContinueWatchingSeeAllFragmentModule combine the
 * fragment with an AppViewModelFactory. get resolves both providers and passes the results to the
 * static contribute method, which delegates to the module and rejects a null result. The factory
 * holds no instance of its own, so each get repeats the whole chain.
 */
package com.quadator.discover.continuewatching.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.discover.continuewatching.ContinueWatchingSeeAllFragment;
import com.quadator.discover.continuewatching.ContinueWatchingSeeAllViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllViewModelFactory implements Factory<ContinueWatchingSeeAllViewModel> {
  private final ContinueWatchingSeeAllFragmentModule module;

  private final Provider<ContinueWatchingSeeAllFragment> continueWatchingSeeAllFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllViewModelFactory(
      ContinueWatchingSeeAllFragmentModule module,
      Provider<ContinueWatchingSeeAllFragment> continueWatchingSeeAllFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.continueWatchingSeeAllFragmentProvider = continueWatchingSeeAllFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public ContinueWatchingSeeAllViewModel get() {
    // Java evaluates arguments left to right, so the fragment provider is called before the view
    // model factory provider; if the first throws, the second is never asked.
    return contributeContinueWatchingSeeAllViewModel(module, continueWatchingSeeAllFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static ContinueWatchingSeeAllViewModel contributeContinueWatchingSeeAllViewModel(
      ContinueWatchingSeeAllFragmentModule instance,
      ContinueWatchingSeeAllFragment continueWatchingSeeAllFragment,
      AppViewModelFactory appViewModelFactory) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.contributeContinueWatchingSeeAllViewModel(continueWatchingSeeAllFragment, appViewModelFactory));
  }

  /**
   * Equivalent to the constructor, with the same argument order: module, fragment provider,
   * factory provider.
   */
  public static ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllViewModelFactory create(ContinueWatchingSeeAllFragmentModule module, Provider<ContinueWatchingSeeAllFragment> continueWatchingSeeAllFragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllViewModelFactory(module, continueWatchingSeeAllFragmentProvider, appViewModelFactoryProvider);
  }
}
