/*
 * Dagger factory that builds AuthInterface through AuthInterfaceModule. It holds one Provider per
 * dependency; get resolves all eight and calls the static getAuthInterface, which delegates to the
 * module and rejects a null. get itself creates a new AuthModel each time it runs, so the single
 * instance implied by @Singleton has to come from caching around this factory.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import dagger.internal.Factory;
import com.quadator.consumption.baseRepos.UserLocalSource;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.oldNetworkingModule.apiInterface.AuthApi;
import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInterfaceModule_GetAuthInterfaceFactory implements Factory<AuthInterface> {
  /**
   * Module instance whose getAuthInterface does the actual construction.
   */
  private final AuthInterfaceModule module;

  /**
   * Providers are asked for values only inside get, so dependencies are resolved when
   * AuthInterface is requested, not when the factory is built.
   */
  private final Provider<AuthApi> authApiProvider;

  private final Provider<ConstantsInterface> constantsInterfaceProvider;

  private final Provider<LoggingInterface> loggingInterfaceProvider;

  private final Provider<ActionHandlingInterface> actionHandlingInterfaceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<UserLocalSource> userLocalSourceProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  /**
   * Only stores the providers without calling them; a null provider would fail later, when get
   * dereferences it.
   */
  public AuthInterfaceModule_GetAuthInterfaceFactory(AuthInterfaceModule module,
      Provider<AuthApi> authApiProvider, Provider<ConstantsInterface> constantsInterfaceProvider,
      Provider<LoggingInterface> loggingInterfaceProvider,
      Provider<ActionHandlingInterface> actionHandlingInterfaceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<UserLocalSource> userLocalSourceProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.constantsInterfaceProvider = constantsInterfaceProvider;
    this.loggingInterfaceProvider = loggingInterfaceProvider;
    this.actionHandlingInterfaceProvider = actionHandlingInterfaceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.userLocalSourceProvider = userLocalSourceProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  @Override
  public AuthInterface get() {
    // Resolves providers in parameter order. Each provider's own scope decides whether it returns
    // a shared instance or a new one.
    return getAuthInterface(module, authApiProvider.get(), constantsInterfaceProvider.get(), loggingInterfaceProvider.get(), actionHandlingInterfaceProvider.get(), userServiceProvider.get(), sharedPreferenceSingletonProvider.get(), userLocalSourceProvider.get(), appSharedPreferenceProvider.get());
  }

  /**
   * Static, so callers with already-resolved values can build the interface without going through
   * providers; a null from the module throws a NullPointerException.
   */
  public static AuthInterface getAuthInterface(AuthInterfaceModule instance, AuthApi authApi,
      ConstantsInterface constantsInterface, LoggingInterface loggingInterface,
      ActionHandlingInterface actionHandlingInterface, UserService userService,
      SharedPreferenceSingleton sharedPreferenceSingleton, UserLocalSource userLocalSource,
      AppSharedPreference appSharedPreference) {
    return Preconditions.checkNotNullFromProvides(instance.getAuthInterface(authApi, constantsInterface, loggingInterface, actionHandlingInterface, userService, sharedPreferenceSingleton, userLocalSource, appSharedPreference));
  }

  /**
   * Factory entry point. Its argument order must match the constructor, and the eight distinct
   * types make any mismatch a compile error.
   */
  public static AuthInterfaceModule_GetAuthInterfaceFactory create(AuthInterfaceModule module,
      Provider<AuthApi> authApiProvider, Provider<ConstantsInterface> constantsInterfaceProvider,
      Provider<LoggingInterface> loggingInterfaceProvider,
      Provider<ActionHandlingInterface> actionHandlingInterfaceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<UserLocalSource> userLocalSourceProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new AuthInterfaceModule_GetAuthInterfaceFactory(module, authApiProvider, constantsInterfaceProvider, loggingInterfaceProvider, actionHandlingInterfaceProvider, userServiceProvider, sharedPreferenceSingletonProvider, userLocalSourceProvider, appSharedPreferenceProvider);
  }
}
