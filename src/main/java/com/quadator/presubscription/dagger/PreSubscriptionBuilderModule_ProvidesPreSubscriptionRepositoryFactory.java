/*
 * Assembles a PreSubscriptionRepository from six dependencies: a PreSubscriptionService, the
 * feature's PreSubscriptionSharedPref, the app-wide AppSharedPreference, a Moshi instance, a
 * CmsService and a RemoteCacheProviderInterface. get() resolves each provider in turn and passes
 * the results to the static method. That method forwards them to the module and rejects a null
 * result with a NullPointerException. The factory holds only providers, so every get() call
 * resolves all six dependencies again and asks the module for a repository again.
 */
package com.quadator.presubscription.dagger;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.presubscription.networking.services.PreSubscriptionService;
import com.quadator.presubscription.repository.PreSubscriptionRepository;
import com.quadator.presubscription.repository.PreSubscriptionSharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionBuilderModule_ProvidesPreSubscriptionRepositoryFactory implements Factory<PreSubscriptionRepository> {
  private final PreSubscriptionBuilderModule module;

  private final Provider<PreSubscriptionService> serviceProvider;

  private final Provider<PreSubscriptionSharedPref> prefProvider;

  private final Provider<AppSharedPreference> appSharedPrefProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public PreSubscriptionBuilderModule_ProvidesPreSubscriptionRepositoryFactory(
      PreSubscriptionBuilderModule module, Provider<PreSubscriptionService> serviceProvider,
      Provider<PreSubscriptionSharedPref> prefProvider,
      Provider<AppSharedPreference> appSharedPrefProvider, Provider<Moshi> moshiProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.prefProvider = prefProvider;
    this.appSharedPrefProvider = appSharedPrefProvider;
    this.moshiProvider = moshiProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public PreSubscriptionRepository get() {
    // Arguments are evaluated left to right, so the service is obtained before the preferences,
    // Moshi, CmsService and cache. If any provider throws, the chain stops before the module is
    // called.
    return providesPreSubscriptionRepository(module, serviceProvider.get(), prefProvider.get(), appSharedPrefProvider.get(), moshiProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  /**
   * Callers that already hold the six dependencies can call this directly and skip the provider
   * lookups. The argument order must match the module method's parameter list.
   */
  public static PreSubscriptionRepository providesPreSubscriptionRepository(
      PreSubscriptionBuilderModule module, PreSubscriptionService service,
      PreSubscriptionSharedPref pref, AppSharedPreference appSharedPref, Moshi moshi,
      CmsService cmsService, RemoteCacheProviderInterface remoteCacheProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesPreSubscriptionRepository(service, pref, appSharedPref, moshi, cmsService, remoteCacheProvider));
  }

  /**
   * Same as calling the constructor with the same seven arguments, module first, in the same
   * order.
   */
  public static PreSubscriptionBuilderModule_ProvidesPreSubscriptionRepositoryFactory create(PreSubscriptionBuilderModule module, Provider<PreSubscriptionService> serviceProvider, Provider<PreSubscriptionSharedPref> prefProvider, Provider<AppSharedPreference> appSharedPrefProvider, Provider<Moshi> moshiProvider, Provider<CmsService> cmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    return new PreSubscriptionBuilderModule_ProvidesPreSubscriptionRepositoryFactory(module, serviceProvider, prefProvider, appSharedPrefProvider, moshiProvider, cmsServiceProvider, remoteCacheProvider);
  }
}
