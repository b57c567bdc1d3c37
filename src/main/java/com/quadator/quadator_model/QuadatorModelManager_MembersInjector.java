/*
 * Fills the dependency fields of an existing QuadatorModelManager from seven javax.inject
 * Providers, as Dagger's MembersInjector contract requires. The constructor only stores the
 * providers. Each call to injectMembers asks every provider for a value and passes it to a
 * matching static setter, which writes one field of the instance directly. The setters are public
 * and static, so one field can be set without a provider. Direct field writes only compile because
 * those fields are not private and this class shares their package.
 */
package com.quadator.quadator_model;

import com.quadator.quadator_model.apiInterface.ApiServiceInterface;
import com.quadator.quadator_model.apiInterface.UserApi;
import com.quadator.quadator_model.interfaces.AuthInterface;
import com.quadator.quadator_model.interfaces.AuthMigrationInterface;
import com.quadator.quadator_model.interfaces.BuildUtilsInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.websocket.WsSubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and resolves them only when injectMembers runs, not when
 * it is built.
 */
public final class QuadatorModelManager_MembersInjector implements MembersInjector<QuadatorModelManager> {
  private final Provider<ApiServiceInterface> authenticatedApiServiceProvider;

  private final Provider<UserApi> userApiServiceProvider;

  private final Provider<BuildUtilsInterface> mBuildUtilsProvider;

  private final Provider<ConstantsInterface> mConstantsProvider;

  private final Provider<AuthInterface> authInterfaceProvider;

  private final Provider<AuthMigrationInterface> authMigrationInterfaceProvider;

  private final Provider<WsSubscriptionManager> wsSubscriptionManagerProvider;

  /**
   * Stores the providers without calling get(), so building the injector creates none of the
   * dependencies; the order of the parameters is the order injectMembers uses to set the fields.
   */
  public QuadatorModelManager_MembersInjector(
      Provider<ApiServiceInterface> authenticatedApiServiceProvider,
      Provider<UserApi> userApiServiceProvider, Provider<BuildUtilsInterface> mBuildUtilsProvider,
      Provider<ConstantsInterface> mConstantsProvider, Provider<AuthInterface> authInterfaceProvider,
      Provider<AuthMigrationInterface> authMigrationInterfaceProvider,
      Provider<WsSubscriptionManager> wsSubscriptionManagerProvider) {
    this.authenticatedApiServiceProvider = authenticatedApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.mBuildUtilsProvider = mBuildUtilsProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.authInterfaceProvider = authInterfaceProvider;
    this.authMigrationInterfaceProvider = authMigrationInterfaceProvider;
    this.wsSubscriptionManagerProvider = wsSubscriptionManagerProvider;
  }

  /**
   * Calls get() once for each provider on every injection, so a provider that returns a new object
   * per call gives each instance its own copy. Fields are set in declaration order, and if a
   * provider throws, the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(QuadatorModelManager instance) {
    injectAuthenticatedApiService(instance, authenticatedApiServiceProvider.get());
    injectUserApiService(instance, userApiServiceProvider.get());
    injectMBuildUtils(instance, mBuildUtilsProvider.get());
    injectMConstants(instance, mConstantsProvider.get());
    injectAuthInterface(instance, authInterfaceProvider.get());
    injectAuthMigrationInterface(instance, authMigrationInterfaceProvider.get());
    injectWsSubscriptionManager(instance, wsSubscriptionManagerProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and performs no check, so a null argument leaves
   * that field null.
   */
  public static void injectAuthenticatedApiService(QuadatorModelManager instance,
      ApiServiceInterface authenticatedApiService) {
    instance.authenticatedApiService = authenticatedApiService;
  }

  public static void injectUserApiService(QuadatorModelManager instance, UserApi userApiService) {
    instance.userApiService = userApiService;
  }

  public static void injectMBuildUtils(QuadatorModelManager instance, BuildUtilsInterface mBuildUtils) {
    instance.mBuildUtils = mBuildUtils;
  }

  public static void injectMConstants(QuadatorModelManager instance, ConstantsInterface mConstants) {
    instance.mConstants = mConstants;
  }

  public static void injectAuthInterface(QuadatorModelManager instance, AuthInterface authInterface) {
    instance.authInterface = authInterface;
  }

  public static void injectAuthMigrationInterface(QuadatorModelManager instance,
      AuthMigrationInterface authMigrationInterface) {
    instance.authMigrationInterface = authMigrationInterface;
  }

  public static void injectWsSubscriptionManager(QuadatorModelManager instance,
      WsSubscriptionManager wsSubscriptionManager) {
    instance.wsSubscriptionManager = wsSubscriptionManager;
  }
}
