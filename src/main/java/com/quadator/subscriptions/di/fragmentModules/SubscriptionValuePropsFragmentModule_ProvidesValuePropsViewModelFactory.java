/*
 * Supplies a ValuePropsViewModel by passing the SubscriptionValuePropsFragment and an
 * AppViewModelFactory to the module's providesValuePropsViewModel method, each taken from a
 * provider when get() runs. The static helper makes that call and throws NullPointerException on a
 * null result, so get() never returns null. Creating the factory looks up nothing, and both
 * dependencies are looked up again on each get().
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.subscriptions.ui.fragments.SubscriptionValuePropsFragment;
import com.quadator.subscriptions.viewModel.ValuePropsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionValuePropsFragmentModule_ProvidesValuePropsViewModelFactory implements Factory<ValuePropsViewModel> {
  private final SubscriptionValuePropsFragmentModule module;

  /**
   * Deferred source of the fragment passed to the module method.
   */
  private final Provider<SubscriptionValuePropsFragment> fragmentProvider;

  /**
   * Supplies the AppViewModelFactory used together with the fragment to build the view model.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public SubscriptionValuePropsFragmentModule_ProvidesValuePropsViewModelFactory(
      SubscriptionValuePropsFragmentModule module,
      Provider<SubscriptionValuePropsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ValuePropsViewModel get() {
    // The fragment is fetched first, then the factory, because Java evaluates arguments left to
    // right.
    return providesValuePropsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ValuePropsViewModel providesValuePropsViewModel(
      SubscriptionValuePropsFragmentModule instance, SubscriptionValuePropsFragment fragment,
      AppViewModelFactory factory) {
    // A null from the module method shows up as a NullPointerException here, not later where the
    // view model is used.
    return Preconditions.checkNotNullFromProvides(instance.providesValuePropsViewModel(fragment, factory));
  }

  /**
   * Does the same as the constructor, and nothing is looked up until get().
   */
  public static SubscriptionValuePropsFragmentModule_ProvidesValuePropsViewModelFactory create(SubscriptionValuePropsFragmentModule module, Provider<SubscriptionValuePropsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SubscriptionValuePropsFragmentModule_ProvidesValuePropsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
