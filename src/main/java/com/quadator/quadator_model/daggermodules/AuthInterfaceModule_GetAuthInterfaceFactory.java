/*
 * Provider that assembles an AuthInterface from six other providers. On each get it pulls one
 * value from each provider, hands them to AuthInterfaceModule.getAuthInterface, and then refuses a
 * null result. No values are kept between calls, so how often each dependency is created depends
 * entirely on the providers passed in.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.apiInterface.ApiServiceInterface;
import com.quadator.quadator_model.apiInterface.AuthApi;
import com.quadator.quadator_model.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.interfaces.AuthInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.storage.AuthStorageInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInterfaceModule_GetAuthInterfaceFactory implements Provider {
  private final AuthInterfaceModule module;

  /**
   * There is one provider for each argument of getAuthInterface, and the field order mirrors that
   * method's parameter order.
   */
  private final Provider<ApiServiceInterface> apiServiceInterfaceProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AuthStorageInterface> authStorageInterfaceProvider;

  private final Provider<ConstantsInterface> constantsInterfaceProvider;

  private final Provider<LoggingInterface> loggingInterfaceProvider;

  private final Provider<ActionHandlingInterface> actionHandlingInterfaceProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved until get runs.
   */
  public AuthInterfaceModule_GetAuthInterfaceFactory(AuthInterfaceModule module,
      Provider<ApiServiceInterface> apiServiceInterfaceProvider,
      Provider<AuthApi> authApiProvider,
      Provider<AuthStorageInterface> authStorageInterfaceProvider,
      Provider<ConstantsInterface> constantsInterfaceProvider,
      Provider<LoggingInterface> loggingInterfaceProvider,
      Provider<ActionHandlingInterface> actionHandlingInterfaceProvider) {
    this.module = module;
    this.apiServiceInterfaceProvider = apiServiceInterfaceProvider;
    this.authApiProvider = authApiProvider;
    this.authStorageInterfaceProvider = authStorageInterfaceProvider;
    this.constantsInterfaceProvider = constantsInterfaceProvider;
    this.loggingInterfaceProvider = loggingInterfaceProvider;
    this.actionHandlingInterfaceProvider = actionHandlingInterfaceProvider;
  }

  @Override
  public AuthInterface get() {
    // The providers are called left to right in argument order, which is also the order in which
    // any side effects of creating their values happen. A NullPointerException from checkNotNull
    // can only occur after all six values have been fetched.
    return proxyGetAuthInterface(module, apiServiceInterfaceProvider.get(), authApiProvider.get(), authStorageInterfaceProvider.get(), constantsInterfaceProvider.get(), loggingInterfaceProvider.get(), actionHandlingInterfaceProvider.get());
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static AuthInterfaceModule_GetAuthInterfaceFactory create(AuthInterfaceModule module,
      Provider<ApiServiceInterface> apiServiceInterfaceProvider,
      Provider<AuthApi> authApiProvider,
      Provider<AuthStorageInterface> authStorageInterfaceProvider,
      Provider<ConstantsInterface> constantsInterfaceProvider,
      Provider<LoggingInterface> loggingInterfaceProvider,
      Provider<ActionHandlingInterface> actionHandlingInterfaceProvider) {
    return new AuthInterfaceModule_GetAuthInterfaceFactory(module, apiServiceInterfaceProvider, authApiProvider, authStorageInterfaceProvider, constantsInterfaceProvider, loggingInterfaceProvider, actionHandlingInterfaceProvider);
  }

  /**
   * Takes resolved values instead of providers, so it can be called directly with ready objects.
   * Preconditions.checkNotNull throws NullPointerException with the given message if
   * getAuthInterface returns null.
   */
  public static AuthInterface proxyGetAuthInterface(AuthInterfaceModule instance,
      ApiServiceInterface asi, AuthApi api, AuthStorageInterface authStorageInterface,
      ConstantsInterface ci, LoggingInterface li, ActionHandlingInterface ahi) {
    return Preconditions.checkNotNull(instance.getAuthInterface(asi, api, authStorageInterface, ci, li, ahi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
