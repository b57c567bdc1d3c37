/*
 * Builds a FeatureActivationApi by resolving six dependencies from their providers and passing
 * them, together with the module instance, to the module's providesFeatureActivationApi method.
 * get() is the instance path and hands off to the static method. Code that already holds the six
 * dependencies can call that static method directly and skip the providers. create() only wraps
 * the constructor. Dagger's null check on the module's result turns a null return into an
 * exception instead of a null binding.
 */
package com.quadator.featureactivation.common.di;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.featureactivation.api.FeatureActivationApi;
import com.quadator.featureactivation.api.FeatureActivationNavigation;
import com.quadator.featureactivation.common.repository.FeatureActivationRepository;
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationApiBuilderModule_ProvidesFeatureActivationApiFactory implements Factory<FeatureActivationApi> {
  /**
   * The module instance holds the method that actually builds the API; this factory adds nothing
   * beyond gathering its arguments.
   */
  private final FeatureActivationApiBuilderModule module;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<FeatureActivationNavigation> featureActivationNavigationProvider;

  private final Provider<FeatureActivationRepository> featureActivationRepositoryProvider;

  private final Provider<GenericPlannerItemDaoHelperApi> genericPlannerItemDaoHelperInterfaceProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<Moshi> moshiProvider;

  public FeatureActivationApiBuilderModule_ProvidesFeatureActivationApiFactory(
      FeatureActivationApiBuilderModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<FeatureActivationNavigation> featureActivationNavigationProvider,
      Provider<FeatureActivationRepository> featureActivationRepositoryProvider,
      Provider<GenericPlannerItemDaoHelperApi> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.featureActivationNavigationProvider = featureActivationNavigationProvider;
    this.featureActivationRepositoryProvider = featureActivationRepositoryProvider;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FeatureActivationApi get() {
    // Each call resolves all six providers again, left to right, before calling the module.
    // Whether the API or its inputs are shared between calls therefore depends on how those
    // providers are scoped. If any provider throws, the module method is never reached.
    return providesFeatureActivationApi(module, appSharedPreferenceProvider.get(), featureActivationNavigationProvider.get(), featureActivationRepositoryProvider.get(), genericPlannerItemDaoHelperInterfaceProvider.get(), sharedPreferenceSingletonProvider.get(), moshiProvider.get());
  }

  public static FeatureActivationApi providesFeatureActivationApi(
      FeatureActivationApiBuilderModule instance,
      AppSharedPreference appSharedPreference,
      FeatureActivationNavigation featureActivationNavigation,
      FeatureActivationRepository featureActivationRepository,
      GenericPlannerItemDaoHelperApi genericPlannerItemDaoHelperInterface,
      SharedPreferenceSingleton sharedPreferenceSingleton, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null and
    // otherwise returns the same object.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureActivationApi(appSharedPreference, featureActivationNavigation, featureActivationRepository, genericPlannerItemDaoHelperInterface, sharedPreferenceSingleton, moshi));
  }

  /**
   * Same as calling the constructor; no provider is called and no API is built until get().
   */
  public static FeatureActivationApiBuilderModule_ProvidesFeatureActivationApiFactory create(FeatureActivationApiBuilderModule module, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<FeatureActivationNavigation> featureActivationNavigationProvider, Provider<FeatureActivationRepository> featureActivationRepositoryProvider, Provider<GenericPlannerItemDaoHelperApi> genericPlannerItemDaoHelperInterfaceProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<Moshi> moshiProvider) {
    return new FeatureActivationApiBuilderModule_ProvidesFeatureActivationApiFactory(module, appSharedPreferenceProvider, featureActivationNavigationProvider, featureActivationRepositoryProvider, genericPlannerItemDaoHelperInterfaceProvider, sharedPreferenceSingletonProvider, moshiProvider);
  }
}
