/*
 * Provides a LimitingSCGoalCacheUpdater by handing the module three dependencies: an
 * AppSharedPreference, a CmsService and a RemoteCacheProviderInterface, each drawn from its own
 * Provider. get() resolves them in that order and passes them straight to the static method, which
 * calls the module and applies Dagger's non-null check. The factory caches nothing, so each get()
 * asks the module for an updater again.
 */
package com.quadator.specialclass.di;

import dagger.internal.Factory;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.specialclass.util.LimitingSCGoalCacheUpdater;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassUtilModule_ProvideLimitingSCGoalCacheUpdaterFactory implements Factory<LimitingSCGoalCacheUpdater> {
  private final SpecialClassUtilModule module;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public SpecialClassUtilModule_ProvideLimitingSCGoalCacheUpdaterFactory(
      SpecialClassUtilModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public LimitingSCGoalCacheUpdater get() {
    // Resolution happens here rather than in the constructor, so none of the three dependencies is
    // requested until an updater is.
    return provideLimitingSCGoalCacheUpdater(module, appSharedPreferenceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  public static LimitingSCGoalCacheUpdater provideLimitingSCGoalCacheUpdater(
      SpecialClassUtilModule instance, AppSharedPreference appSharedPreference,
      CmsService cmsService, RemoteCacheProviderInterface remoteCacheProviderInterface) {
    // The argument order must match the module method's parameters; a null return raises a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitingSCGoalCacheUpdater(appSharedPreference, cmsService, remoteCacheProviderInterface));
  }


  public static SpecialClassUtilModule_ProvideLimitingSCGoalCacheUpdaterFactory create(
      SpecialClassUtilModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {

    return new SpecialClassUtilModule_ProvideLimitingSCGoalCacheUpdaterFactory(module, appSharedPreferenceProvider, cmsServiceProvider, remoteCacheProvider);

  }
}
