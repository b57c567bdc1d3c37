/*
 * Supplies a SyllabusConceptViewModel by giving the module's provideSyllabusConceptViewModel the
 * SyllabusConceptFragment and an AppViewModelFactory, each fetched from a provider. Apart from the
 * module and the two providers, nothing is stored. Each get() fetches both values again and calls
 * the module again.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.SyllabusConceptFragment;
import com.quadator.batch.viewModel.SyllabusConceptViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusConceptFragmentModule_ProvideSyllabusConceptViewModelFactory implements Factory<SyllabusConceptViewModel> {
  private final SyllabusConceptFragmentModule module;

  private final Provider<SyllabusConceptFragment> fragmentProvider;

  /**
   * Yields the AppViewModelFactory passed to the module as its second argument.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public SyllabusConceptFragmentModule_ProvideSyllabusConceptViewModelFactory(
      SyllabusConceptFragmentModule module, Provider<SyllabusConceptFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyllabusConceptViewModel get() {
    // The fragment is resolved before the factory, matching the module's parameter order.
    return provideSyllabusConceptViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SyllabusConceptViewModel provideSyllabusConceptViewModel(
      SyllabusConceptFragmentModule instance, SyllabusConceptFragment fragment,
      AppViewModelFactory factory) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyllabusConceptViewModel(fragment, factory));
  }

  /**
   * Static counterpart of the constructor.
   */
  public static SyllabusConceptFragmentModule_ProvideSyllabusConceptViewModelFactory create(SyllabusConceptFragmentModule module, Provider<SyllabusConceptFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SyllabusConceptFragmentModule_ProvideSyllabusConceptViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
