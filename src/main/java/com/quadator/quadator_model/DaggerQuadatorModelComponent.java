/*
 * Builds the model layer's object graph of HTTP clients, Retrofit services, caches, auth storage
 * and the WebSocket subscription manager, and hands it out through QuadatorModelComponent. Builder
 * collects eleven modules, default-constructs nine of them and requires AllUtilsModule and
 * ContextModule. The constructor then runs initialize, which creates one Provider per field in
 * dependency order. Three Retrofit chains come out of it: a learner one with the full interceptor
 * client and an offline call adapter, an auth one on a client without the OAuth and logging
 * interceptors, and an educator one whose Gson has an exclusion strategy. Providers wrapped in
 * DoubleCheck keep their first instance for the component's lifetime, so accessors and inject
 * share those objects.
 */
package com.quadator.quadator_model;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.quadator.quadator_model.apiInterface.ApiServiceInterface;
import com.quadator.quadator_model.apiInterface.AuthApi;
import com.quadator.quadator_model.apiInterface.UserApi;
import com.quadator.quadator_model.daggermodules.AllUtilsModule;
import com.quadator.quadator_model.daggermodules.AllUtilsModule_GetmActionHandlerFactory;
import com.quadator.quadator_model.daggermodules.AllUtilsModule_GetmBuildUtilsFactory;
import com.quadator.quadator_model.daggermodules.AllUtilsModule_GetmConstantsFactory;
import com.quadator.quadator_model.daggermodules.AllUtilsModule_GetmDeviceDataFactory;
import com.quadator.quadator_model.daggermodules.AllUtilsModule_GetmLoggerFactory;
import com.quadator.quadator_model.daggermodules.AuthApiModule;
import com.quadator.quadator_model.daggermodules.AuthApiModule_GetApiServiceFactory;
import com.quadator.quadator_model.daggermodules.AuthApiModule_GetRetrofitFactory;
import com.quadator.quadator_model.daggermodules.AuthInterfaceModule;
import com.quadator.quadator_model.daggermodules.AuthInterfaceModule_GetAuthInterfaceFactory;
import com.quadator.quadator_model.daggermodules.AuthMigrationModule;
import com.quadator.quadator_model.daggermodules.AuthMigrationModule_GetAuthMigrationFactory;
import com.quadator.quadator_model.daggermodules.AuthStorageModule;
import com.quadator.quadator_model.daggermodules.AuthStorageModule_GetAuthStorageInterfaceFactory;
import com.quadator.quadator_model.daggermodules.ContextModule;
import com.quadator.quadator_model.daggermodules.ContextModule_GetApplicationContextFactory;
import com.quadator.quadator_model.daggermodules.EducatorApiModule;
import com.quadator.quadator_model.daggermodules.EducatorApiModule_GetApiServiceFactory;
import com.quadator.quadator_model.daggermodules.EducatorApiModule_GetEducatorRetrofitFactory;
import com.quadator.quadator_model.daggermodules.LearnerApiModule;
import com.quadator.quadator_model.daggermodules.LearnerApiModule_GetApiServiceFactory;
import com.quadator.quadator_model.daggermodules.LearnerApiModule_GetCacheFactory;
import com.quadator.quadator_model.daggermodules.LearnerApiModule_GetExecutorFactory;
import com.quadator.quadator_model.daggermodules.LearnerApiModule_GetLearnerRetrofitFactory;
import com.quadator.quadator_model.daggermodules.LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory;
import com.quadator.quadator_model.daggermodules.LearnerApiModule_GetPersistentCacheFactory;
import com.quadator.quadator_model.daggermodules.NetworkResponseConverterModule;
import com.quadator.quadator_model.daggermodules.NetworkResponseConverterModule_GetExclusionStrategyFactory;
import com.quadator.quadator_model.daggermodules.NetworkResponseConverterModule_GetGsonConverterFactoryFactory;
import com.quadator.quadator_model.daggermodules.NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory;
import com.quadator.quadator_model.daggermodules.NetworkResponseConverterModule_GetGsonFactory;
import com.quadator.quadator_model.daggermodules.NetworkResponseConverterModule_GetScalarsConverterFactoryFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetHeadInterceptorFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetHttpLoggerFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetHttpLoggingInterceptorFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetLoggingInterceptorFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetOauthInterceptorFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetOkHttpClientFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetRetrofitBuilderFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory;
import com.quadator.quadator_model.daggermodules.RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory;
import com.quadator.quadator_model.daggermodules.WebSocketModule;
import com.quadator.quadator_model.daggermodules.WebSocketModule_GetWsSubscriptionManagerFactory;
import com.quadator.quadator_model.interceptors.HeaderInterceptor;
import com.quadator.quadator_model.interceptors.LoggingInterceptor;
import com.quadator.quadator_model.interceptors.OauthInterceptor;
import com.quadator.quadator_model.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.interfaces.AuthInterface;
import com.quadator.quadator_model.interfaces.AuthMigrationInterface;
import com.quadator.quadator_model.interfaces.BuildUtilsInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.DeviceDataInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.offline.OfflineExecutorCallAdapterFactory;
import com.quadator.quadator_model.offline.SimpleDiskCache;
import com.quadator.quadator_model.storage.AuthStorageInterface;
import com.quadator.quadator_model.utils.MainThreadExecutor;
import com.quadator.quadator_model.websocket.WsSubscriptionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Implements the component interface, so callers reach the graph only through builder() and the
 * interface methods; the constructor is private.
 */
public final class DaggerQuadatorModelComponent implements QuadatorModelComponent {
  /**
   * Each field holds the Provider for one binding. Fields filled with DoubleCheck.provider return
   * the same object on every get(). The others are plain factory providers, not cached here, so
   * each get() asks the module again.
   */
  private Provider<DeviceDataInterface> getmDeviceDataProvider;

  private Provider<HeaderInterceptor> getHeadInterceptorProvider;

  private Provider<LoggingInterface> getmLoggerProvider;

  private Provider<OauthInterceptor> getOauthInterceptorProvider;

  private Provider<BuildUtilsInterface> getmBuildUtilsProvider;

  private Provider<HttpLoggingInterceptor.Logger> getHttpLoggerProvider;

  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  private Provider<LoggingInterceptor> getLoggingInterceptorProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<ConstantsInterface> getmConstantsProvider;

  private Provider<ScalarsConverterFactory> getScalarsConverterFactoryProvider;

  private Provider<GsonConverterFactory> getGsonConverterFactoryProvider;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<MainThreadExecutor> getExecutorProvider;

  private Provider<Context> getApplicationContextProvider;

  /**
   * The cache and persistent cache providers are built from the same three inputs and differ only
   * in the module method behind them.
   */
  private Provider<SimpleDiskCache> getCacheProvider;

  private Provider<SimpleDiskCache> getPersistentCacheProvider;

  private Provider<ActionHandlingInterface> getmActionHandlerProvider;

  private Provider<OfflineExecutorCallAdapterFactory> getOfflineExecutorCallAdapterFactoryProvider;

  /**
   * Cached, so the learner Retrofit and the OkHttp client and builder it pulls in are created
   * once, on first use.
   */
  private Provider<Retrofit> getLearnerRetrofitProvider;

  /**
   * Shared by getAuthenticatedApi, inject and the AuthInterface binding, which all receive this
   * one cached instance.
   */
  private Provider<ApiServiceInterface> authenticatedApiProvider;

  private Provider<OkHttpClient> getOkHttpClientWithoutInterceptorProvider;

  private Provider<Retrofit.Builder> getRetrofitBuilderWithoutInterceptorProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<AuthApi> authApiProvider;

  private Provider<AuthStorageInterface> getAuthStorageInterfaceProvider;

  private Provider<AuthInterface> getAuthInterfaceProvider;

  private Provider<ExclusionStrategy> getExclusionStrategyProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<GsonConverterFactory> getGsonConverterFactoryWithExclusionStrategyProvider;

  private Provider<Retrofit.Builder> getRetrofitBuilderWithExclusionStrategyProvider;

  private Provider<Retrofit> getEducatorRetrofitProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<AuthMigrationInterface> getAuthMigrationProvider;

  private Provider<WsSubscriptionManager> getWsSubscriptionManagerProvider;

  /**
   * Private so that a component can only come from Builder.build, which guarantees that no module
   * argument is null.
   */
  private DaggerQuadatorModelComponent(AuthInterfaceModule authInterfaceModuleParam,
      LearnerApiModule learnerApiModuleParam,
      RetrofitBuilderModule retrofitBuilderModuleParam, AllUtilsModule allUtilsModuleParam,
      NetworkResponseConverterModule networkResponseConverterModuleParam,
      ContextModule contextModuleParam, AuthApiModule authApiModuleParam,
      AuthStorageModule authStorageModuleParam, EducatorApiModule educatorApiModuleParam,
      AuthMigrationModule authMigrationModuleParam, WebSocketModule webSocketModuleParam) {
    // All providers are assigned here before any accessor can run, so a provider field is never
    // null once the constructor returns.
    initialize(authInterfaceModuleParam, learnerApiModuleParam, retrofitBuilderModuleParam, allUtilsModuleParam, networkResponseConverterModuleParam, contextModuleParam, authApiModuleParam, authStorageModuleParam, educatorApiModuleParam, authMigrationModuleParam, webSocketModuleParam);
  }

  /**
   * Entry point: configure modules on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is required, because each factory receives the provider fields it
   * depends on by value. For example, getOkHttpClientProvider takes the four interceptor
   * providers, so they must be set above it; moving it earlier would pass nulls into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AuthInterfaceModule authInterfaceModuleParam,
      final LearnerApiModule learnerApiModuleParam,
      final RetrofitBuilderModule retrofitBuilderModuleParam, final AllUtilsModule allUtilsModuleParam,
      final NetworkResponseConverterModule networkResponseConverterModuleParam,
      final ContextModule contextModuleParam, final AuthApiModule authApiModuleParam,
      final AuthStorageModule authStorageModuleParam, final EducatorApiModule educatorApiModuleParam,
      final AuthMigrationModule authMigrationModuleParam, final WebSocketModule webSocketModuleParam) {
    // The device data provider is cached and feeds the header interceptor, which is rebuilt on
    // each get().
    this.getmDeviceDataProvider = DoubleCheck.provider(AllUtilsModule_GetmDeviceDataFactory.create(allUtilsModuleParam));
    // The header interceptor is used by both the full client and the client without interceptor,
    // so both send the same headers.
    this.getHeadInterceptorProvider = RetrofitBuilderModule_GetHeadInterceptorFactory.create(retrofitBuilderModuleParam, getmDeviceDataProvider);
    this.getmLoggerProvider = DoubleCheck.provider(AllUtilsModule_GetmLoggerFactory.create(allUtilsModuleParam));
    this.getOauthInterceptorProvider = RetrofitBuilderModule_GetOauthInterceptorFactory.create(retrofitBuilderModuleParam, getmLoggerProvider);
    this.getmBuildUtilsProvider = DoubleCheck.provider(AllUtilsModule_GetmBuildUtilsFactory.create(allUtilsModuleParam));
    this.getHttpLoggerProvider = RetrofitBuilderModule_GetHttpLoggerFactory.create(retrofitBuilderModuleParam);
    // The HTTP logging interceptor combines the build utils with the HttpLoggingInterceptor.Logger
    // from the line above.
    this.getHttpLoggingInterceptorProvider = RetrofitBuilderModule_GetHttpLoggingInterceptorFactory.create(retrofitBuilderModuleParam, getmBuildUtilsProvider, getHttpLoggerProvider);
    this.getLoggingInterceptorProvider = RetrofitBuilderModule_GetLoggingInterceptorFactory.create(retrofitBuilderModuleParam, getmLoggerProvider);
    // The full client wires the header, OAuth, HTTP logging and logging interceptors. The learner
    // and educator Retrofit builders both draw from this uncached provider, each with its own
    // get().
    this.getOkHttpClientProvider = RetrofitBuilderModule_GetOkHttpClientFactory.create(retrofitBuilderModuleParam, getHeadInterceptorProvider, getOauthInterceptorProvider, getHttpLoggingInterceptorProvider, getLoggingInterceptorProvider);
    this.getmConstantsProvider = DoubleCheck.provider(AllUtilsModule_GetmConstantsFactory.create(allUtilsModuleParam));
    this.getScalarsConverterFactoryProvider = NetworkResponseConverterModule_GetScalarsConverterFactoryFactory.create(networkResponseConverterModuleParam);
    this.getGsonConverterFactoryProvider = NetworkResponseConverterModule_GetGsonConverterFactoryFactory.create(networkResponseConverterModuleParam);
    // The standard builder gets the client, build utils, constants and both the scalars and plain
    // Gson converters. The learner chain uses it.
    this.getRetrofitBuilderProvider = RetrofitBuilderModule_GetRetrofitBuilderFactory.create(retrofitBuilderModuleParam, getOkHttpClientProvider, getmBuildUtilsProvider, getmConstantsProvider, getScalarsConverterFactoryProvider, getGsonConverterFactoryProvider);
    this.getExecutorProvider = LearnerApiModule_GetExecutorFactory.create(learnerApiModuleParam);
    // The application context is cached and shared by both caches, the offline adapter and auth
    // storage.
    this.getApplicationContextProvider = DoubleCheck.provider(ContextModule_GetApplicationContextFactory.create(contextModuleParam));
    this.getCacheProvider = LearnerApiModule_GetCacheFactory.create(learnerApiModuleParam, getApplicationContextProvider, getmLoggerProvider, getmConstantsProvider);
    this.getPersistentCacheProvider = LearnerApiModule_GetPersistentCacheFactory.create(learnerApiModuleParam, getApplicationContextProvider, getmLoggerProvider, getmConstantsProvider);
    this.getmActionHandlerProvider = DoubleCheck.provider(AllUtilsModule_GetmActionHandlerFactory.create(allUtilsModuleParam));
    // The offline call adapter combines the main-thread executor, both disk caches, the action
    // handler and the context. It is handed to the learner Retrofit only.
    this.getOfflineExecutorCallAdapterFactoryProvider = LearnerApiModule_GetOfflineExecutorCallAdapterFactoryFactory.create(learnerApiModuleParam, getExecutorProvider, getCacheProvider, getPersistentCacheProvider, getmActionHandlerProvider, getApplicationContextProvider);
    // Learner Retrofit: the standard builder plus the offline call adapter.
    this.getLearnerRetrofitProvider = DoubleCheck.provider(LearnerApiModule_GetLearnerRetrofitFactory.create(learnerApiModuleParam, getRetrofitBuilderProvider, getOfflineExecutorCallAdapterFactoryProvider));
    this.authenticatedApiProvider = DoubleCheck.provider(LearnerApiModule_GetApiServiceFactory.create(learnerApiModuleParam, getLearnerRetrofitProvider));
    // The auth client keeps only the header and HTTP logging interceptors and leaves out the OAuth
    // and custom logging ones. The plain auth API therefore does not pass through the OAuth
    // interceptor.
    this.getOkHttpClientWithoutInterceptorProvider = RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory.create(retrofitBuilderModuleParam, getHeadInterceptorProvider, getHttpLoggingInterceptorProvider);
    this.getRetrofitBuilderWithoutInterceptorProvider = RetrofitBuilderModule_GetRetrofitBuilderWithoutInterceptorFactory.create(retrofitBuilderModuleParam, getOkHttpClientWithoutInterceptorProvider, getmBuildUtilsProvider, getmConstantsProvider, getScalarsConverterFactoryProvider, getGsonConverterFactoryProvider);
    // The auth Retrofit is not cached, but authApiProvider below is, so it is asked for once, when
    // the AuthApi is first created.
    this.getRetrofitProvider = AuthApiModule_GetRetrofitFactory.create(authApiModuleParam, getRetrofitBuilderWithoutInterceptorProvider);
    this.authApiProvider = DoubleCheck.provider(AuthApiModule_GetApiServiceFactory.create(authApiModuleParam, getRetrofitProvider));
    this.getAuthStorageInterfaceProvider = DoubleCheck.provider(AuthStorageModule_GetAuthStorageInterfaceFactory.create(authStorageModuleParam, getApplicationContextProvider));
    // AuthInterface depends on both the authenticated learner API and the plain auth API, plus
    // storage, constants, logger and action handler. The first getAuthInterface or inject call
    // therefore builds the learner and auth Retrofit chains as well.
    this.getAuthInterfaceProvider = DoubleCheck.provider(AuthInterfaceModule_GetAuthInterfaceFactory.create(authInterfaceModuleParam, authenticatedApiProvider, authApiProvider, getAuthStorageInterfaceProvider, getmConstantsProvider, getmLoggerProvider, getmActionHandlerProvider));
    // The exclusion strategy feeds a dedicated Gson, whose converter is used only by the educator
    // chain.
    this.getExclusionStrategyProvider = NetworkResponseConverterModule_GetExclusionStrategyFactory.create(networkResponseConverterModuleParam);
    this.getGsonProvider = NetworkResponseConverterModule_GetGsonFactory.create(networkResponseConverterModuleParam, getExclusionStrategyProvider);
    this.getGsonConverterFactoryWithExclusionStrategyProvider = NetworkResponseConverterModule_GetGsonConverterFactoryWithExclusionStrategyFactory.create(networkResponseConverterModuleParam, getGsonProvider);
    // Same inputs as getRetrofitBuilderProvider, except the Gson converter that carries the
    // exclusion strategy.
    this.getRetrofitBuilderWithExclusionStrategyProvider = RetrofitBuilderModule_GetRetrofitBuilderWithExclusionStrategyFactory.create(retrofitBuilderModuleParam, getOkHttpClientProvider, getmBuildUtilsProvider, getmConstantsProvider, getScalarsConverterFactoryProvider, getGsonConverterFactoryWithExclusionStrategyProvider);
    this.getEducatorRetrofitProvider = EducatorApiModule_GetEducatorRetrofitFactory.create(educatorApiModuleParam, getRetrofitBuilderWithExclusionStrategyProvider);
    // Educator UserApi: cached, so the educator Retrofit chain is built once on first request.
    this.userApiProvider = DoubleCheck.provider(EducatorApiModule_GetApiServiceFactory.create(educatorApiModuleParam, getEducatorRetrofitProvider));
    this.getAuthMigrationProvider = DoubleCheck.provider(AuthMigrationModule_GetAuthMigrationFactory.create(authMigrationModuleParam, getAuthStorageInterfaceProvider));
    // The WebSocket subscription manager needs only the logger, so creating it does not touch the
    // HTTP chains.
    this.getWsSubscriptionManagerProvider = DoubleCheck.provider(WebSocketModule_GetWsSubscriptionManagerFactory.create(webSocketModuleParam, getmLoggerProvider));
  }

  @Override
  public AuthInterface getAuthInterface() {
    // Returns the cached AuthInterface; the first call triggers creation of everything it depends
    // on.
    return getAuthInterfaceProvider.get();
  }

  @Override
  public ApiServiceInterface getAuthenticatedApi() {
    // Returns the same cached instance that inject places into QuadatorModelManager.
    return authenticatedApiProvider.get();
  }

  @Override
  public UserApi getUserApi() {
    // Returns the cached UserApi, building the educator chain on the first call.
    return userApiProvider.get();
  }

  @Override
  public AuthMigrationInterface getAuthMigration() {
    // Returns the cached migration object, which depends only on auth storage and therefore on the
    // application context.
    return getAuthMigrationProvider.get();
  }

  @Override
  public void inject(QuadatorModelManager quadatorModelManager) {
    // Members injection for QuadatorModelManager; the helper's return value is ignored here.
    injectQuadatorModelManager(quadatorModelManager);
  }

  /**
   * Sets seven fields of the given manager from the cached providers, so the manager shares the
   * exact objects returned by this component's accessors. Each get() may build its whole
   * dependency chain on first use.
   */
  private QuadatorModelManager injectQuadatorModelManager(
      QuadatorModelManager quadatorModelManager) {
    QuadatorModelManager_MembersInjector.injectAuthenticatedApiService(quadatorModelManager, authenticatedApiProvider.get());
    QuadatorModelManager_MembersInjector.injectUserApiService(quadatorModelManager, userApiProvider.get());
    QuadatorModelManager_MembersInjector.injectMBuildUtils(quadatorModelManager, getmBuildUtilsProvider.get());
    QuadatorModelManager_MembersInjector.injectMConstants(quadatorModelManager, getmConstantsProvider.get());
    // By this point the authenticated API is already cached from the first injection line, so
    // AuthInterface reuses that instance rather than building a second one.
    QuadatorModelManager_MembersInjector.injectAuthInterface(quadatorModelManager, getAuthInterfaceProvider.get());
    QuadatorModelManager_MembersInjector.injectAuthMigrationInterface(quadatorModelManager, getAuthMigrationProvider.get());
    QuadatorModelManager_MembersInjector.injectWsSubscriptionManager(quadatorModelManager, getWsSubscriptionManagerProvider.get());
    // Returns the same object it received, for chaining.
    return quadatorModelManager;
  }

  /**
   * Collects module instances before the graph is built. Every setter rejects null with
   * Preconditions.checkNotNull, so "unset" can only mean that a setter was never called.
   */
  public static final class Builder {
    private AuthInterfaceModule authInterfaceModule;

    private LearnerApiModule learnerApiModule;

    private RetrofitBuilderModule retrofitBuilderModule;

    private AllUtilsModule allUtilsModule;

    private NetworkResponseConverterModule networkResponseConverterModule;

    private ContextModule contextModule;

    private AuthApiModule authApiModule;

    private AuthStorageModule authStorageModule;

    private EducatorApiModule educatorApiModule;

    private AuthMigrationModule authMigrationModule;

    private WebSocketModule webSocketModule;

    /**
     * Private; obtain instances through DaggerQuadatorModelComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each setter replaces any module set earlier and returns this, so calls can be chained in any
     * order before build().
     */
    public Builder authInterfaceModule(AuthInterfaceModule authInterfaceModule) {
      this.authInterfaceModule = Preconditions.checkNotNull(authInterfaceModule);
      return this;
    }

    public Builder learnerApiModule(LearnerApiModule learnerApiModule) {
      this.learnerApiModule = Preconditions.checkNotNull(learnerApiModule);
      return this;
    }

    public Builder retrofitBuilderModule(RetrofitBuilderModule retrofitBuilderModule) {
      this.retrofitBuilderModule = Preconditions.checkNotNull(retrofitBuilderModule);
      return this;
    }

    public Builder allUtilsModule(AllUtilsModule allUtilsModule) {
      this.allUtilsModule = Preconditions.checkNotNull(allUtilsModule);
      return this;
    }

    public Builder networkResponseConverterModule(
        NetworkResponseConverterModule networkResponseConverterModule) {
      this.networkResponseConverterModule = Preconditions.checkNotNull(networkResponseConverterModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder authApiModule(AuthApiModule authApiModule) {
      this.authApiModule = Preconditions.checkNotNull(authApiModule);
      return this;
    }

    public Builder authStorageModule(AuthStorageModule authStorageModule) {
      this.authStorageModule = Preconditions.checkNotNull(authStorageModule);
      return this;
    }

    public Builder educatorApiModule(EducatorApiModule educatorApiModule) {
      this.educatorApiModule = Preconditions.checkNotNull(educatorApiModule);
      return this;
    }

    public Builder authMigrationModule(AuthMigrationModule authMigrationModule) {
      this.authMigrationModule = Preconditions.checkNotNull(authMigrationModule);
      return this;
    }

    public Builder webSocketModule(WebSocketModule webSocketModule) {
      this.webSocketModule = Preconditions.checkNotNull(webSocketModule);
      return this;
    }

    /**
     * Fills each unset optional module with a no-argument instance, then constructs the component.
     * For example, a builder given only allUtilsModule and contextModule gets nine default
     * modules.
     */
    public QuadatorModelComponent build() {
      if (authInterfaceModule == null) {
        this.authInterfaceModule = new AuthInterfaceModule();
      }
      if (learnerApiModule == null) {
        this.learnerApiModule = new LearnerApiModule();
      }
      if (retrofitBuilderModule == null) {
        this.retrofitBuilderModule = new RetrofitBuilderModule();
      }
      // AllUtilsModule has no default: if it was never set, checkBuilderRequirement throws
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(allUtilsModule, AllUtilsModule.class);
      if (networkResponseConverterModule == null) {
        this.networkResponseConverterModule = new NetworkResponseConverterModule();
      }
      // ContextModule is also required, since no default context can be built; leaving it unset
      // makes build() throw.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (authApiModule == null) {
        this.authApiModule = new AuthApiModule();
      }
      if (authStorageModule == null) {
        this.authStorageModule = new AuthStorageModule();
      }
      if (educatorApiModule == null) {
        this.educatorApiModule = new EducatorApiModule();
      }
      if (authMigrationModule == null) {
        this.authMigrationModule = new AuthMigrationModule();
      }
      if (webSocketModule == null) {
        this.webSocketModule = new WebSocketModule();
      }
      // Passes the modules in the order the private constructor expects. The builder keeps its
      // references, so calling build() again yields a new component with separate cached instances
      // over the same module objects.
      return new DaggerQuadatorModelComponent(authInterfaceModule, learnerApiModule, retrofitBuilderModule, allUtilsModule, networkResponseConverterModule, contextModule, authApiModule, authStorageModule, educatorApiModule, authMigrationModule, webSocketModule);
    }
  }
}
