/*
 * Produces the SelfStudyViewModel by taking the SelfStudyFragment and the AppViewModelFactory from
 * their providers and handing both to the module's providesMenuViewModel. get() reads both
 * providers each time. The static method does the same work for callers that already hold the two
 * values.
 */
package com.quadator.selfstudy.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.selfstudy.ui.SelfStudyFragment;
import com.quadator.selfstudy.viewmodel.SelfStudyViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyFragmentBuilderModule_ProvidesMenuViewModelFactory implements Provider {
  private final SelfStudyFragmentBuilderModule module;

  private final Provider<SelfStudyFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public SelfStudyFragmentBuilderModule_ProvidesMenuViewModelFactory(
      SelfStudyFragmentBuilderModule module, Provider<SelfStudyFragment> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public SelfStudyViewModel get() {
    return providesMenuViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static SelfStudyViewModel providesMenuViewModel(
      SelfStudyFragmentBuilderModule instance, SelfStudyFragment fragment,
      AppViewModelFactory appViewModelFactory) {
    // checkNotNullFromProvides turns a null view model from the module into a NullPointerException
    // at the point of injection, before the fragment can use it.
    return Preconditions.checkNotNullFromProvides(instance.providesMenuViewModel(fragment, appViewModelFactory));
  }
}
