/*
 * Assembles a CompeteRepository from six dependencies: shared preferences, the feature API
 * service, the Firebase repository, the common repository, the CMS service and a remote cache
 * provider. Each is held as a Provider and resolved only when get is called. The values are then
 * passed to CompeteRepositoryBuilderModule.provideCompeteRepository, and a null result is
 * rejected. The service and Firebase repository come from providers of the same types that the
 * other factories in this package produce.
 */
package com.quadator.compete.di;

import dagger.internal.Factory;
import com.quadator.compete.data.repository.CompeteFeatureApiService;
import com.quadator.compete.data.repository.CompeteFirebaseRepository;
import com.quadator.compete.data.repository.CompeteRepository;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompeteRepositoryBuilderModule_ProvideCompeteRepositoryFactory implements Factory<CompeteRepository> {
  private final CompeteRepositoryBuilderModule module;

  // Resolved at each get and passed first to the module method.
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  // Supplies the feature API service. The argument order of the module call must match this order.
  private final Provider<CompeteFeatureApiService> competeFeatureApiServiceProvider;

  // Supplies the Firebase-backed repository, the third argument of the module call.
  private final Provider<CompeteFirebaseRepository> competeFirebaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CmsService> cmsServiceProvider;

  // Provider of the remote cache, passed as the last argument of provideCompeteRepository.
  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public CompeteRepositoryBuilderModule_ProvideCompeteRepositoryFactory(
      CompeteRepositoryBuilderModule module, Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<CompeteFeatureApiService> competeFeatureApiServiceProvider,
      Provider<CompeteFirebaseRepository> competeFirebaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.competeFeatureApiServiceProvider = competeFeatureApiServiceProvider;
    this.competeFirebaseRepositoryProvider = competeFirebaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public CompeteRepository get() {
    // All six providers are resolved in field order on each call, so a failure in an earlier
    // provider stops the later ones from being asked.
    return provideCompeteRepository(module, appSharedPreferenceProvider.get(), competeFeatureApiServiceProvider.get(), competeFirebaseRepositoryProvider.get(), commonRepositoryProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  public static CompeteRepository provideCompeteRepository(CompeteRepositoryBuilderModule instance,
      AppSharedPreference appSharedPreference,
      CompeteFeatureApiService competeFeatureApiService,
      CompeteFirebaseRepository competeFirebaseRepository,
      CommonRepository commonRepository, CmsService cmsService,
      RemoteCacheProviderInterface remoteCacheProvider) {
    // The arguments are forwarded in the exact parameter order of the module method. Swapping two
    // of the same type would compile but pass the wrong dependency, and checkNotNullFromProvides
    // throws on a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCompeteRepository(appSharedPreference, competeFeatureApiService, competeFirebaseRepository, commonRepository, cmsService, remoteCacheProvider));
  }


  public static CompeteRepositoryBuilderModule_ProvideCompeteRepositoryFactory create(
      CompeteRepositoryBuilderModule module, Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<CompeteFeatureApiService> competeFeatureApiServiceProvider,
      Provider<CompeteFirebaseRepository> competeFirebaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {

    // Only stores the module and providers, so none of the dependencies are resolved until get is
    // called.
    return new CompeteRepositoryBuilderModule_ProvideCompeteRepositoryFactory(module, appSharedPreferenceProvider, competeFeatureApiServiceProvider, competeFirebaseRepositoryProvider, commonRepositoryProvider, cmsServiceProvider, remoteCacheProvider);

  }
}
