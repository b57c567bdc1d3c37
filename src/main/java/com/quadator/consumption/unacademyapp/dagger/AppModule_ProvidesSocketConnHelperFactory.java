/*
 * Supplies the socket manager, typed as ISocketManager, from six collaborators: the socket
 * interface, the common repository, navigation, device-limitation events, a Moshi JSON instance
 * and the daily activity use case. get() resolves each provider and forwards the values to the
 * module's providesSocketConnHelper. The static method of the same name does that forwarding for
 * callers that already hold the values. The module method decides which concrete manager is built;
 * this class only wires the arguments and enforces a non-null result.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.consumption.networkingModule.interfaces.SocketInterface;
import com.quadator.devicelimitation.events.DeviceLimitationEvents;
import com.quadator.profile.api.DailyActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSocketConnHelperFactory implements Factory<ISocketManager> {
  private final AppModule module;

  private final Provider<SocketInterface> socketInterfaceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<DeviceLimitationEvents> deviceLimitationEventsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DailyActivityUseCase> dailyActivityUseCaseProvider;

  /**
   * The constructor only stores the providers; none is called until get(), so the dependencies are
   * created lazily.
   */
  public AppModule_ProvidesSocketConnHelperFactory(AppModule module,
      Provider<SocketInterface> socketInterfaceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<DeviceLimitationEvents> deviceLimitationEventsProvider,
      Provider<Moshi> moshiProvider,
      Provider<DailyActivityUseCase> dailyActivityUseCaseProvider) {
    this.module = module;
    this.socketInterfaceProvider = socketInterfaceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.deviceLimitationEventsProvider = deviceLimitationEventsProvider;
    this.moshiProvider = moshiProvider;
    this.dailyActivityUseCaseProvider = dailyActivityUseCaseProvider;
  }

  @Override
  public ISocketManager get() {
    // Arguments are resolved in the order the module method declares them; because all six types
    // differ, wiring a provider into the wrong position would not compile.
    return providesSocketConnHelper(module, socketInterfaceProvider.get(), commonRepositoryProvider.get(), navigationProvider.get(), deviceLimitationEventsProvider.get(), moshiProvider.get(), dailyActivityUseCaseProvider.get());
  }

  public static ISocketManager providesSocketConnHelper(AppModule instance,
      SocketInterface socketInterface, CommonRepository commonRepository,
      NavigationInterface navigation, DeviceLimitationEvents deviceLimitationEvents, Moshi moshi,
      DailyActivityUseCase dailyActivityUseCase) {
    // Throws a NullPointerException when the module method returns null, so an injected
    // ISocketManager is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesSocketConnHelper(socketInterface, commonRepository, navigation, deviceLimitationEvents, moshi, dailyActivityUseCase));
  }

  /**
   * Creates the factory without resolving any provider.
   */
  public static AppModule_ProvidesSocketConnHelperFactory create(AppModule module, Provider<SocketInterface> socketInterfaceProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<NavigationInterface> navigationProvider, Provider<DeviceLimitationEvents> deviceLimitationEventsProvider, Provider<Moshi> moshiProvider, Provider<DailyActivityUseCase> dailyActivityUseCaseProvider) {
    return new AppModule_ProvidesSocketConnHelperFactory(module, socketInterfaceProvider, commonRepositoryProvider, navigationProvider, deviceLimitationEventsProvider, moshiProvider, dailyActivityUseCaseProvider);
  }
}
