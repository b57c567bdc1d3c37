/*
 * Supplies CommunityReportOptionsViewModel for the report options fragment. The get method
 * resolves CommunityReportOptionsBSFragment and AppViewModelFactory, and the static method hands
 * them to CommunityReportOptionsBSModule.providesCommunityReportOptionsViewModel. Unlike the
 * activity-based view model factories in this package, the owner passed to the module here is a
 * fragment.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityReportOptionsBSFragment;
import com.quadator.community.viewmodel.CommunityReportOptionsViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityReportOptionsBSModule_ProvidesCommunityReportOptionsViewModelFactory implements Factory<CommunityReportOptionsViewModel> {
  private final CommunityReportOptionsBSModule module;

  /**
   * Yields the fragment instance that the module method receives as its first argument; it is
   * resolved again on each get.
   */
  private final Provider<CommunityReportOptionsBSFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CommunityReportOptionsBSModule_ProvidesCommunityReportOptionsViewModelFactory(
      CommunityReportOptionsBSModule module,
      Provider<CommunityReportOptionsBSFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommunityReportOptionsViewModel get() {
    return providesCommunityReportOptionsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CommunityReportOptionsViewModel providesCommunityReportOptionsViewModel(
      CommunityReportOptionsBSModule instance, CommunityReportOptionsBSFragment fragment,
      AppViewModelFactory factory) {
    // Any null return from the module method becomes a NullPointerException here, so consumers
    // never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityReportOptionsViewModel(fragment, factory));
  }

  public static CommunityReportOptionsBSModule_ProvidesCommunityReportOptionsViewModelFactory create(CommunityReportOptionsBSModule module, Provider<CommunityReportOptionsBSFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CommunityReportOptionsBSModule_ProvidesCommunityReportOptionsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
