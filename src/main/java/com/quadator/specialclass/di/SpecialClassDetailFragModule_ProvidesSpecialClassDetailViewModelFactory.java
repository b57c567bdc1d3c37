/*
 * Supplies a SpecialClassDetailViewModel from the module's provider method. That method receives
 * the SpecialClassDetailFragment and an AppViewModelFactory, both drawn fresh from providers on
 * each get. The static method can also be called directly, and it turns a null result into a
 * NullPointerException.
 */
package com.quadator.specialclass.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.specialclass.ui.fragment.SpecialClassDetailFragment;
import com.quadator.specialclass.viewmodel.SpecialClassDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassDetailFragModule_ProvidesSpecialClassDetailViewModelFactory implements Factory<SpecialClassDetailViewModel> {
  private final SpecialClassDetailFragModule module;

  /**
   * Read only inside get, so the fragment is looked up at the time of each request.
   */
  private final Provider<SpecialClassDetailFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SpecialClassDetailFragModule_ProvidesSpecialClassDetailViewModelFactory(
      SpecialClassDetailFragModule module,
      Provider<SpecialClassDetailFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Fetches the fragment, then the factory, then runs the module method; nothing is remembered
   * between calls.
   */
  @Override
  public SpecialClassDetailViewModel get() {
    return providesSpecialClassDetailViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SpecialClassDetailViewModel providesSpecialClassDetailViewModel(
      SpecialClassDetailFragModule instance, SpecialClassDetailFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides ensures the caller never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialClassDetailViewModel(fragment, factory));
  }

  /**
   * Equivalent to the constructor; neither provider is called here.
   */
  public static SpecialClassDetailFragModule_ProvidesSpecialClassDetailViewModelFactory create(SpecialClassDetailFragModule module, Provider<SpecialClassDetailFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SpecialClassDetailFragModule_ProvidesSpecialClassDetailViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
