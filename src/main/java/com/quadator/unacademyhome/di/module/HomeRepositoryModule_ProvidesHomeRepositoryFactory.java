/*
 * Assembles a HomeRepository from the two network services, HomeService and HomeCMSService, by
 * delegating to HomeRepositoryModule. It sits downstream of the networking factories: each get()
 * pulls one instance from each service provider and passes them in that order to the module.
 * Building a repository therefore also triggers whatever those providers do to build their
 * services.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.Networking.HomeCMSService;
import com.quadator.unacademyhome.Networking.HomeService;
import com.quadator.unacademyhome.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRepositoryModule_ProvidesHomeRepositoryFactory implements Factory<HomeRepository> {
  private final HomeRepositoryModule module;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<HomeCMSService> homeCMSServiceProvider;

  public HomeRepositoryModule_ProvidesHomeRepositoryFactory(HomeRepositoryModule module,
      Provider<HomeService> homeServiceProvider,
      Provider<HomeCMSService> homeCMSServiceProvider) {
    this.module = module;
    this.homeServiceProvider = homeServiceProvider;
    this.homeCMSServiceProvider = homeCMSServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // The plain service is resolved before the CMS service, which matches the module method's
    // parameter order.
    return providesHomeRepository(module, homeServiceProvider.get(), homeCMSServiceProvider.get());
  }

  public static HomeRepository providesHomeRepository(HomeRepositoryModule instance,
      HomeService homeService, HomeCMSService homeCMSService) {
    // A null repository is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeRepository(homeService, homeCMSService));
  }

  public static HomeRepositoryModule_ProvidesHomeRepositoryFactory create(HomeRepositoryModule module, Provider<HomeService> homeServiceProvider, Provider<HomeCMSService> homeCMSServiceProvider) {
    return new HomeRepositoryModule_ProvidesHomeRepositoryFactory(module, homeServiceProvider, homeCMSServiceProvider);
  }
}
