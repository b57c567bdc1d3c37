/*
 * Supplies CommunityTopEducatorSearchViewModel. The get method resolves
 * CommunityTopEducatorSearchActivity and AppViewModelFactory, and the static method hands them to
 * CommunityTopEducatorSearchActivityModule.providesCommunityTopEducatorSearchViewModel and rejects
 * a null result. The create method builds the factory from the module and both providers, and no
 * lookup happens until get is called.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityTopEducatorSearchActivity;
import com.quadator.community.viewmodel.CommunityTopEducatorSearchViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityTopEducatorSearchActivityModule_ProvidesCommunityTopEducatorSearchViewModelFactory implements Factory<CommunityTopEducatorSearchViewModel> {
  private final CommunityTopEducatorSearchActivityModule module;

  private final Provider<CommunityTopEducatorSearchActivity> activityProvider;

  /**
   * Source of the AppViewModelFactory that the module receives as its second argument; it is
   * resolved again on each get.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public CommunityTopEducatorSearchActivityModule_ProvidesCommunityTopEducatorSearchViewModelFactory(
      CommunityTopEducatorSearchActivityModule module,
      Provider<CommunityTopEducatorSearchActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommunityTopEducatorSearchViewModel get() {
    // The activity is fetched before the factory, in the module's parameter order, and the view
    // model is not cached here.
    return providesCommunityTopEducatorSearchViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CommunityTopEducatorSearchViewModel providesCommunityTopEducatorSearchViewModel(
      CommunityTopEducatorSearchActivityModule instance,
      CommunityTopEducatorSearchActivity activity, AppViewModelFactory factory) {
    // The static form lets code that already holds the activity and the factory build the view
    // model directly, and a null result still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityTopEducatorSearchViewModel(activity, factory));
  }

  public static CommunityTopEducatorSearchActivityModule_ProvidesCommunityTopEducatorSearchViewModelFactory create(CommunityTopEducatorSearchActivityModule module, Provider<CommunityTopEducatorSearchActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CommunityTopEducatorSearchActivityModule_ProvidesCommunityTopEducatorSearchViewModelFactory(module, activityProvider, factoryProvider);
  }
}
