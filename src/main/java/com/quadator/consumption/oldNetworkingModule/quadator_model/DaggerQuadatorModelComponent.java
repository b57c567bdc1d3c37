/*
 * Wires the old networking stack's object graph and fills the six injectable fields of a
 * QuadatorModelManager from it. Builder collects the module instances, build() supplies defaults
 * for the optional ones, and the constructor hands them to initialize. initialize links each
 * provider to the providers it depends on, so every provider field must be assigned before a later
 * statement reads it. Wiring constructs nothing; objects are created on the first get(), which
 * injectQuadatorModelManager triggers. Three Retrofit chains come out of the graph: a learner one
 * fed the offline call adapter factory, an auth one on a client given fewer interceptors, and an
 * educator one whose Gson takes an exclusion strategy.
 */
package com.quadator.consumption.oldNetworkingModule.quadator_model;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.oldNetworkingModule.apiInterface.ApiServiceInterface;
import com.quadator.consumption.oldNetworkingModule.apiInterface.AuthApi;
import com.quadator.consumption.oldNetworkingModule.apiInterface.UserApi;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetSharedPreferenceSingletonFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetUserServiceFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetmActionHandlerFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetmBuildUtilsFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetmConstantsFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetmDeviceDataFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetmLoggerFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AuthApiModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AuthApiModule_GetApiServiceFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AuthApiModule_GetRetrofitFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AuthInterfaceModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AuthInterfaceModule_GetAuthInterfaceFactory;
import com.quadator.quadator_model.daggermodules.ContextModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.ContextModule_GetApplicationContextFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.EducatorApiModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.EducatorApiModule_GetApiServiceFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.EducatorApiModule_GetEducatorRetrofitFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.LearnerApiModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.LearnerApiModule_GetApiServiceFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.LearnerApiModule_GetCacheFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.LearnerApiModule_GetExecutorFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.LearnerApiModule_GetLearnerRetrofitFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.LearnerApiModule_GetPersistentCacheFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.NetworkResponseConverterModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.NetworkResponseConverterModule_GetExclusionStrategyFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.NetworkResponseConverterModule_GetGsonConverterFactoryFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.NetworkResponseConverterModule_GetGsonFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.NetworkResponseConverterModule_GetScalarsConverterFactoryFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetHeadInterceptorFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetHttpLoggerFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetHttpLoggingInterceptorFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetLoggingInterceptorFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetOauthInterceptorFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetOkHttpClientFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetRetrofitBuilderFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.WebSocketModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.WebSocketModule_GetWsSubscriptionManagerFactory;
import com.quadator.consumption.oldNetworkingModule.interceptors.HeaderInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.LoggingInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.OauthInterceptor;
import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;
import com.quadator.consumption.oldNetworkingModule.offline.OfflineExecutorCallAdapterFactory;
import com.quadator.quadator_model.offline.SimpleDiskCache;
import com.quadator.quadator_model.utils.MainThreadExecutor;
import com.quadator.consumption.oldNetworkingModule.websocket.WsSubscriptionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the networking object graph and injects it into QuadatorModelManager. Get an instance
 * through builder(), which requires the utils and context modules.
 */
public final class DaggerQuadatorModelComponent implements QuadatorModelComponent {
  /**
   * Exclusion strategy read only by the educator chain's Gson provider, never by the learner or
   * auth chains.
   */
  private Provider<ExclusionStrategy> getExclusionStrategyProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<HeaderInterceptor> getHeadInterceptorProvider;

  private Provider<Context> getApplicationContextProvider;

  private Provider<DeviceDataInterface> getmDeviceDataProvider;

  private Provider<LoggingInterface> getmLoggerProvider;

  private Provider<OauthInterceptor> getOauthInterceptorProvider;

  private Provider<BuildUtilsInterface> getmBuildUtilsProvider;

  private Provider<HttpLoggingInterceptor.Logger> getHttpLoggerProvider;

  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  private Provider<LoggingInterceptor> getLoggingInterceptorProvider;

  /**
   * Client given the header, OAuth, HTTP logging and custom logging interceptors; it is not
   * memoized, so the module method runs again for each reader, and both the learner and educator
   * builders read it.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<ConstantsInterface> getmConstantsProvider;

  private Provider<ScalarsConverterFactory> getScalarsConverterFactoryProvider;

  private Provider<GsonConverterFactory> getGsonConverterFactoryProvider;

  /**
   * Learner builder: full client with the plain Gson and scalars converters.
   */
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<MainThreadExecutor> getExecutorProvider;

  /**
   * This cache and the persistent one below come from different module methods fed the same
   * context, logger and constants, and both go only to the offline call adapter factory.
   */
  private Provider<SimpleDiskCache> getCacheProvider;

  private Provider<SimpleDiskCache> getPersistentCacheProvider;

  private Provider<ActionHandlingInterface> getmActionHandlerProvider;

  private Provider<OfflineExecutorCallAdapterFactory> getOfflineExecutorCallAdapterFactoryProvider;

  private Provider<Retrofit> getLearnerRetrofitProvider;

  private Provider<ApiServiceInterface> getLearnerApiServiceProvider;

  /**
   * Auth builder, built on the reduced client declared further down.
   */
  private Provider<Retrofit.Builder> getRetrofitBuilderWithoutInterceptorProvider;

  private Provider<Retrofit> getAuthRetrofitProvider;

  /**
   * Client given only the header and HTTP logging interceptors; only the auth builder reads it.
   */
  private Provider<OkHttpClient> getOkHttpClientWithoutInterceptorProvider;

  private Provider<AuthApi> getAuthApiProvider;

  private Provider<UserService> getUserServiceProvider;

  private Provider<SharedPreferenceSingleton> getSharedPreferenceSingletonProvider;

  private Provider<AuthInterface> getAuthInterfaceProvider;

  private Provider<GsonConverterFactory> getGsonConverterFactoryWithExclusionStrategyProvider;

  /**
   * Educator builder: full client, but with the exclusion-strategy Gson converter in place of the
   * plain one.
   */
  private Provider<Retrofit.Builder> getRetrofitBuilderWithExclusionStrategyProvider;

  private Provider<Retrofit> getEducatorRetrofitProvider;

  private Provider<UserApi> getUserApiProvider;

  private Provider<WsSubscriptionManager> getWsSubscriptionManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already defaulted every
   * optional module and rejected missing required ones.
   */
  private DaggerQuadatorModelComponent(EducatorApiModule educatorApiModuleParam,
      RetrofitBuilderModule retrofitBuilderModuleParam, AllUtilsModule allUtilsModuleParam,
      NetworkResponseConverterModule networkResponseConverterModuleParam,
      LearnerApiModule learnerApiModuleParam, ContextModule contextModuleParam,
      AuthInterfaceModule authInterfaceModuleParam, AuthApiModule authApiModuleParam,
      WebSocketModule webSocketModuleParam) {
    initialize(educatorApiModuleParam, retrofitBuilderModuleParam, allUtilsModuleParam,
        networkResponseConverterModuleParam, learnerApiModuleParam, contextModuleParam,
        authInterfaceModuleParam, authApiModuleParam, webSocketModuleParam);

  }

  /**
   * Each call returns a fresh Builder, and separate builds yield separate graphs whose memoized
   * objects are not shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each line reads provider fields set earlier, and some fields (device
   * data, logger, application context, reduced client) are assigned inside another call's
   * arguments, so moving a line above its inputs passes null providers into a factory.
   * DoubleCheck.provider caches the first get() result and returns it on every later call; bare
   * factories call the module method anew on each get().
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final EducatorApiModule educatorApiModuleParam,
      final RetrofitBuilderModule retrofitBuilderModuleParam,
      final AllUtilsModule allUtilsModuleParam,
      final NetworkResponseConverterModule networkResponseConverterModuleParam,
      final LearnerApiModule learnerApiModuleParam, final ContextModule contextModuleParam,
      final AuthInterfaceModule authInterfaceModuleParam, final AuthApiModule authApiModuleParam,
      final WebSocketModule webSocketModuleParam) {
    // The device-data provider is created and stored in the same expression because the header
    // interceptor is its first reader.
    this.getHeadInterceptorProvider = DoubleCheck.provider(RetrofitBuilderModule_GetHeadInterceptorFactory.create(retrofitBuilderModuleParam, getmDeviceDataProvider = DoubleCheck.provider(AllUtilsModule_GetmDeviceDataFactory.create(allUtilsModuleParam))));
    // The logger provider is likewise first created here; the custom logging interceptor, both
    // caches, the auth interface and the subscription manager all reuse this one memoized logger.
    this.getOauthInterceptorProvider = DoubleCheck.provider(RetrofitBuilderModule_GetOauthInterceptorFactory.create(retrofitBuilderModuleParam, getmLoggerProvider = DoubleCheck.provider(AllUtilsModule_GetmLoggerFactory.create(allUtilsModuleParam))));
    this.getmBuildUtilsProvider = DoubleCheck.provider(AllUtilsModule_GetmBuildUtilsFactory.create(allUtilsModuleParam));
    // Not memoized, but its only reader on the next line is memoized, so the HTTP logger is
    // requested once per component.
    this.getHttpLoggerProvider = RetrofitBuilderModule_GetHttpLoggerFactory.create(retrofitBuilderModuleParam);
    this.getHttpLoggingInterceptorProvider = DoubleCheck.provider(RetrofitBuilderModule_GetHttpLoggingInterceptorFactory.create(retrofitBuilderModuleParam, getmBuildUtilsProvider, getHttpLoggerProvider));
    // Unmemoized, so every new client from the provider below asks the module for another logging
    // interceptor, while the header, OAuth and HTTP logging interceptors stay shared.
    this.getLoggingInterceptorProvider = RetrofitBuilderModule_GetLoggingInterceptorFactory.create(retrofitBuilderModuleParam, getmLoggerProvider);
    this.getOkHttpClientProvider = RetrofitBuilderModule_GetOkHttpClientFactory.create(retrofitBuilderModuleParam, getHeadInterceptorProvider, getOauthInterceptorProvider, getHttpLoggingInterceptorProvider, getLoggingInterceptorProvider);
    this.getmConstantsProvider = DoubleCheck.provider(AllUtilsModule_GetmConstantsFactory.create(allUtilsModuleParam));
    this.getScalarsConverterFactoryProvider = NetworkResponseConverterModule_GetScalarsConverterFactoryFactory.create(networkResponseConverterModuleParam);
    this.getGsonConverterFactoryProvider = NetworkResponseConverterModule_GetGsonConverterFactoryFactory.create(networkResponseConverterModuleParam);
    this.getRetrofitBuilderProvider = RetrofitBuilderModule_GetRetrofitBuilderFactory.create(retrofitBuilderModuleParam, getOkHttpClientProvider, getmBuildUtilsProvider, getmConstantsProvider, getScalarsConverterFactoryProvider, getGsonConverterFactoryProvider);
    this.getExecutorProvider = LearnerApiModule_GetExecutorFactory.create(learnerApiModuleParam);
    // The application context provider is created inline here, then reused by the persistent
    // cache, the offline call adapter factory and the auth interface.
    this.getCacheProvider = LearnerApiModule_GetCacheFactory.create(learnerApiModuleParam, getApplicationContextProvider = DoubleCheck.provider(ContextModule_GetApplicationContextFactory.create(contextModuleParam)), getmLoggerProvider, getmConstantsProvider);
    this.getPersistentCacheProvider = LearnerApiModule_GetPersistentCacheFactory.create(learnerApiModuleParam, getApplicationContextProvider, getmLoggerProvider, getmConstantsProvider);
    this.getmActionHandlerProvider = DoubleCheck.provider(AllUtilsModule_GetmActionHandlerFactory.create(allUtilsModuleParam));
    // The executor, both caches and this adapter factory are unmemoized, but their only path to a
    // reader is the memoized learner Retrofit below, so each is requested once per component.
    this.getOfflineExecutorCallAdapterFactoryProvider = LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory.create(learnerApiModuleParam, getExecutorProvider, getCacheProvider, getPersistentCacheProvider, getmActionHandlerProvider, getApplicationContextProvider);
    this.getLearnerRetrofitProvider = DoubleCheck.provider(LearnerApiModule_GetLearnerRetrofitFactory.create(learnerApiModuleParam, getRetrofitBuilderProvider, getOfflineExecutorCallAdapterFactoryProvider));
    // Memoized learner API service, injected into the manager as its authenticated API service.
    this.getLearnerApiServiceProvider = DoubleCheck.provider(LearnerApiModule_GetApiServiceFactory.create(learnerApiModuleParam, getLearnerRetrofitProvider));
    // The reduced client provider is assigned inline; unlike the full client it receives no OAuth
    // or custom logging interceptor provider.
    this.getRetrofitBuilderWithoutInterceptorProvider = RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory.create(retrofitBuilderModuleParam, getOkHttpClientWithoutInterceptorProvider = RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory.create(retrofitBuilderModuleParam, getHeadInterceptorProvider, getHttpLoggingInterceptorProvider), getmBuildUtilsProvider, getmConstantsProvider, getScalarsConverterFactoryProvider, getGsonConverterFactoryProvider);
    this.getAuthRetrofitProvider = AuthApiModule_GetRetrofitFactory.create(authApiModuleParam, getRetrofitBuilderWithoutInterceptorProvider);
    // Auth Retrofit is unmemoized, yet this memoized AuthApi is its only reader, so it is built
    // once.
    this.getAuthApiProvider = DoubleCheck.provider(AuthApiModule_GetApiServiceFactory.create(authApiModuleParam, getAuthRetrofitProvider));
    // UserService and SharedPreferenceSingleton come from unmemoized factories; the memoized auth
    // interface below is their only reader.
    this.getUserServiceProvider = AllUtilsModule_GetUserServiceFactory.create(allUtilsModuleParam);
    this.getSharedPreferenceSingletonProvider = AllUtilsModule_GetSharedPreferenceSingletonFactory.create(allUtilsModuleParam);
    // The auth interface depends on the learner API service and AuthApi. Both are memoized, so it
    // shares their instances with QuadatorModelManager.
    this.getAuthInterfaceProvider = DoubleCheck.provider(AuthInterfaceModule_GetAuthInterfaceFactory.create(authInterfaceModuleParam, getLearnerApiServiceProvider, getAuthApiProvider, getmConstantsProvider, getmLoggerProvider, getmActionHandlerProvider, getApplicationContextProvider, getUserServiceProvider, getSharedPreferenceSingletonProvider));
    // Exclusion chain: strategy, Gson, converter, builder, educator Retrofit, none memoized until
    // the UserApi at its end, so the whole chain runs once, on the first UserApi request.
    this.getExclusionStrategyProvider = NetworkResponseConverterModule_GetExclusionStrategyFactory.create(networkResponseConverterModuleParam);
    this.getGsonProvider = NetworkResponseConverterModule_GetGsonFactory.create(networkResponseConverterModuleParam, getExclusionStrategyProvider);
    this.getGsonConverterFactoryWithExclusionStrategyProvider = NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory.create(networkResponseConverterModuleParam, getGsonProvider);
    // Same client, scalars converter, build utils and constants as the learner builder; only the
    // Gson converter differs.
    this.getRetrofitBuilderWithExclusionStrategyProvider = RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory.create(retrofitBuilderModuleParam, getOkHttpClientProvider, getmBuildUtilsProvider, getmConstantsProvider, getScalarsConverterFactoryProvider, getGsonConverterFactoryWithExclusionStrategyProvider);
    this.getEducatorRetrofitProvider = EducatorApiModule_GetEducatorRetrofitFactory.create(educatorApiModuleParam, getRetrofitBuilderWithExclusionStrategyProvider);
    this.getUserApiProvider = DoubleCheck.provider(EducatorApiModule_GetApiServiceFactory.create(educatorApiModuleParam, getEducatorRetrofitProvider));
    // One subscription manager per component, shared by every injected QuadatorModelManager.
    this.getWsSubscriptionManagerProvider = DoubleCheck.provider(WebSocketModule_GetWsSubscriptionManagerFactory.create(webSocketModuleParam, getmLoggerProvider));
  }

  /**
   * Returns nothing; the work and the returned instance come from injectQuadatorModelManager.
   */
  @Override
  public void inject(QuadatorModelManager quadatorModelManager) {
    injectQuadatorModelManager(quadatorModelManager);
  }

  /**
   * Sets six fields through the members injector, in this order. Every provider read here is
   * memoized, so the first call builds their chains and every later injection, on any manager,
   * gets the same objects.
   */
  public final QuadatorModelManager injectQuadatorModelManager(
      QuadatorModelManager instance) {
    // The first get() here builds the learner chain: interceptors, full client, builder, executor,
    // caches, offline adapter, Retrofit, then the service.
    QuadatorModelManager_MembersInjector.injectAuthenticatedApiService(instance, getLearnerApiServiceProvider.get());
    QuadatorModelManager_MembersInjector.injectUserApiService(instance, getUserApiProvider.get());
    QuadatorModelManager_MembersInjector.injectMBuildUtils(instance, getmBuildUtilsProvider.get());
    QuadatorModelManager_MembersInjector.injectMConstants(instance, getmConstantsProvider.get());
    QuadatorModelManager_MembersInjector.injectAuthInterface(instance, getAuthInterfaceProvider.get());
    QuadatorModelManager_MembersInjector.injectWsSubscriptionManager(instance, getWsSubscriptionManagerProvider.get());
    return instance;
  }

  /**
   * Only the utils and context modules can be supplied; every other module is default-constructed
   * in build().
   */
  public static final class Builder {
    private EducatorApiModule educatorApiModule;

    private RetrofitBuilderModule retrofitBuilderModule;

    private AllUtilsModule allUtilsModule;

    private NetworkResponseConverterModule networkResponseConverterModule;

    private LearnerApiModule learnerApiModule;

    private ContextModule contextModule;

    private AuthInterfaceModule authInterfaceModule;

    private AuthApiModule authApiModule;

    private WebSocketModule webSocketModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once for a null module, before build() runs.
     */
    public Builder allUtilsModule(AllUtilsModule allUtilsModule) {
      this.allUtilsModule = Preconditions.checkNotNull(allUtilsModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Defaults are stored in this builder's fields, so a second build() reuses the same module
     * objects but wires a new component with its own memoized instances.
     */
    public QuadatorModelComponent build() {
      if (educatorApiModule == null) {
        this.educatorApiModule = new EducatorApiModule();
      }
      if (retrofitBuilderModule == null) {
        this.retrofitBuilderModule = new RetrofitBuilderModule();
      }
      // Required: no default exists, and the message names the module class whose setter was not
      // called.
      if (allUtilsModule == null) {
        throw new IllegalStateException(AllUtilsModule.class.getCanonicalName() + " must be set");
      }
      if (networkResponseConverterModule == null) {
        this.networkResponseConverterModule = new NetworkResponseConverterModule();
      }
      if (learnerApiModule == null) {
        this.learnerApiModule = new LearnerApiModule();
      }
      // Also required, for the same reason as the utils module.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (authInterfaceModule == null) {
        this.authInterfaceModule = new AuthInterfaceModule();
      }
      if (authApiModule == null) {
        this.authApiModule = new AuthApiModule();
      }
      if (webSocketModule == null) {
        this.webSocketModule = new WebSocketModule();
      }
      return new DaggerQuadatorModelComponent(educatorApiModule, retrofitBuilderModule, allUtilsModule, networkResponseConverterModule, learnerApiModule, contextModule, authInterfaceModule, authApiModule, webSocketModule);
    }
  }
}
