/*
 * Creates AadViewModel instances for Dagger from five dependencies: a CommonRepository, the
 * AadRepository, the AadService, a Moshi instance and a navigation helper. Each one is held as a
 * Provider, and get() resolves all five and passes them to newInstance, which calls the view
 * model's constructor. create() only stores the providers, so no dependency is built until get()
 * runs.
 */
package com.quadator.askadoubt.viewmodel;

import com.squareup.moshi.Moshi;
import com.quadator.askadoubt.repo.AadRepository;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.networkingModule.apiServices.AadService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AadViewModel_Factory implements Factory<AadViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AadRepository> aadRepositoryProvider;

  private final Provider<AadService> aadServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  public AadViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<AadRepository> aadRepositoryProvider, Provider<AadService> aadServiceProvider,
      Provider<Moshi> moshiProvider, Provider<NavigationInterface> navigationHelperProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.aadRepositoryProvider = aadRepositoryProvider;
    this.aadServiceProvider = aadServiceProvider;
    this.moshiProvider = moshiProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public AadViewModel get() {
    // The providers are read in the order of the constructor's parameters, and each call gives a
    // new view model; whether the dependencies are shared depends on how each provider is scoped.
    return newInstance(commonRepositoryProvider.get(), aadRepositoryProvider.get(), aadServiceProvider.get(), moshiProvider.get(), navigationHelperProvider.get());
  }

  public static AadViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AadRepository> aadRepositoryProvider, Provider<AadService> aadServiceProvider,
      Provider<Moshi> moshiProvider, Provider<NavigationInterface> navigationHelperProvider) {
    return new AadViewModel_Factory(commonRepositoryProvider, aadRepositoryProvider, aadServiceProvider, moshiProvider, navigationHelperProvider);
  }

  /**
   * Static entry point for callers that already hold the resolved dependencies; it adds no checks,
   * so a null reaches the constructor unchanged.
   */
  public static AadViewModel newInstance(CommonRepository commonRepository,
      AadRepository aadRepository, AadService aadService, Moshi moshi,
      NavigationInterface navigationHelper) {
    return new AadViewModel(commonRepository, aadRepository, aadService, moshi, navigationHelper);
  }
}
