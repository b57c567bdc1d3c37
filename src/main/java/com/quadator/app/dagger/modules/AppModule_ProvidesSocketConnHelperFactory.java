/*
 * Provides the ISocketManager binding: get() resolves eight dependencies (Application,
 * SocketInterface, CommonRepository, NavigationInterface, DeviceLimitationEvents, Moshi,
 * DailyActivityUseCase and AuthInterface) and passes them to AppModule.providesSocketConnHelper.
 * The Moshi arrives through a provider like any other input, so it is whatever the graph binds to
 * Moshi. The factory holds only the module and providers and calls the module method again on each
 * get().
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.consumption.networkingModule.interfaces.SocketInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface;
import com.quadator.devicelimitation.events.DeviceLimitationEvents;
import com.quadator.profile.api.DailyActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSocketConnHelperFactory implements Factory<ISocketManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SocketInterface> socketInterfaceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<DeviceLimitationEvents> deviceLimitationEventsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DailyActivityUseCase> dailyActivityUseCaseProvider;

  private final Provider<AuthInterface> authInterfaceProvider;

  /**
   * Constructing the factory calls no provider, so socket, repository and auth objects are not
   * created until get().
   */
  public AppModule_ProvidesSocketConnHelperFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<SocketInterface> socketInterfaceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<DeviceLimitationEvents> deviceLimitationEventsProvider,
      Provider<Moshi> moshiProvider, Provider<DailyActivityUseCase> dailyActivityUseCaseProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.socketInterfaceProvider = socketInterfaceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.deviceLimitationEventsProvider = deviceLimitationEventsProvider;
    this.moshiProvider = moshiProvider;
    this.dailyActivityUseCaseProvider = dailyActivityUseCaseProvider;
    this.authInterfaceProvider = authInterfaceProvider;
  }

  @Override
  public ISocketManager get() {
    // Providers are called left to right in parameter order; if an earlier one throws, the later
    // ones are not asked and no socket manager is built.
    return providesSocketConnHelper(module, applicationProvider.get(), socketInterfaceProvider.get(), commonRepositoryProvider.get(), navigationProvider.get(), deviceLimitationEventsProvider.get(), moshiProvider.get(), dailyActivityUseCaseProvider.get(), authInterfaceProvider.get());
  }

  /**
   * Arguments are passed by position to the module method, so any change to this parameter order
   * must be matched in get() and in the call below.
   */
  public static ISocketManager providesSocketConnHelper(AppModule instance,
      Application application, SocketInterface socketInterface,
      CommonRepository commonRepository, NavigationInterface navigation,
      DeviceLimitationEvents deviceLimitationEvents, Moshi moshi,
      DailyActivityUseCase dailyActivityUseCase, AuthInterface authInterface) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites always get a socket manager.
    return Preconditions.checkNotNullFromProvides(instance.providesSocketConnHelper(application, socketInterface, commonRepository, navigation, deviceLimitationEvents, moshi, dailyActivityUseCase, authInterface));
  }

  /**
   * create passes each argument straight to the constructor in the same order.
   */
  public static AppModule_ProvidesSocketConnHelperFactory create(AppModule module, Provider<Application> applicationProvider, Provider<SocketInterface> socketInterfaceProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<NavigationInterface> navigationProvider, Provider<DeviceLimitationEvents> deviceLimitationEventsProvider, Provider<Moshi> moshiProvider, Provider<DailyActivityUseCase> dailyActivityUseCaseProvider, Provider<AuthInterface> authInterfaceProvider) {
    return new AppModule_ProvidesSocketConnHelperFactory(module, applicationProvider, socketInterfaceProvider, commonRepositoryProvider, navigationProvider, deviceLimitationEventsProvider, moshiProvider, dailyActivityUseCaseProvider, authInterfaceProvider);
  }
}
