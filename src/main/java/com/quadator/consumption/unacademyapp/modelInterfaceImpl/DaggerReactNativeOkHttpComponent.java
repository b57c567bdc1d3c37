/*
 * Supplies the header and OAuth interceptors declared by ReactNativeOkHttpComponent, built from
 * factories in RetrofitBuilderModule and AllUtilsModule. Builder.build supplies the modules and
 * the constructor hands them to initialize. initialize wires each provider to the providers it
 * depends on, and the two getters then pull instances from those providers. Most providers are
 * wrapped in DoubleCheck, so their instance is created on the first get and reused for the life of
 * this component.
 */
package com.quadator.consumption.unacademyapp.modelInterfaceImpl;

import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetmBuildUtilsFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetmDeviceDataFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.AllUtilsModule_GetmLoggerFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetHeadInterceptorFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetHttpLoggerFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetHttpLoggingInterceptorFactory;
import com.quadator.consumption.oldNetworkingModule.daggermodules.RetrofitBuilderModule_GetOauthInterceptorFactory;
import com.quadator.consumption.oldNetworkingModule.interceptors.HeaderInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.OauthInterceptor;
import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DaggerReactNativeOkHttpComponent implements ReactNativeOkHttpComponent {
  private Provider<DeviceDataInterface> getmDeviceDataProvider;

  private Provider<HeaderInterceptor> getHeadInterceptorProvider;

  private Provider<LoggingInterface> getmLoggerProvider;

  private Provider<OauthInterceptor> getOauthInterceptorProvider;

  private Provider<BuildUtilsInterface> getmBuildUtilsProvider;

  private Provider<HttpLoggingInterceptor.Logger> getHttpLoggerProvider;

  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  private DaggerReactNativeOkHttpComponent(RetrofitBuilderModule retrofitBuilderModule, AllUtilsModule allUtilsModule) {
    initialize(retrofitBuilderModule, allUtilsModule);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: a provider must be set before it is passed to a
   * dependent factory, or that factory would receive null. For example, the header interceptor
   * factory takes the device data provider, and the OAuth interceptor factory takes the logger
   * provider.
   */
  public final void initialize(RetrofitBuilderModule retrofitBuilderModule, AllUtilsModule allUtilsModule) {
    this.getmDeviceDataProvider = 
        DoubleCheck.provider(AllUtilsModule_GetmDeviceDataFactory.create(allUtilsModule));

    this.getHeadInterceptorProvider = 
        DoubleCheck.provider(RetrofitBuilderModule_GetHeadInterceptorFactory.create(retrofitBuilderModule, getmDeviceDataProvider));

    this.getmLoggerProvider = 
        DoubleCheck.provider(AllUtilsModule_GetmLoggerFactory.create(allUtilsModule));

    this.getOauthInterceptorProvider = 
        DoubleCheck.provider(RetrofitBuilderModule_GetOauthInterceptorFactory.create(retrofitBuilderModule, getmLoggerProvider));

    this.getmBuildUtilsProvider = 
        DoubleCheck.provider(AllUtilsModule_GetmBuildUtilsFactory.create(allUtilsModule));

    // This provider is not wrapped in DoubleCheck, so every get calls the module again; its
    // consumer below is wrapped, so that consumer is built only once.
    this.getHttpLoggerProvider = RetrofitBuilderModule_GetHttpLoggerFactory.create(retrofitBuilderModule);

    this.getHttpLoggingInterceptorProvider = 
        DoubleCheck.provider(RetrofitBuilderModule_GetHttpLoggingInterceptorFactory.create(retrofitBuilderModule, getmBuildUtilsProvider, getHttpLoggerProvider));

  }

  /**
   * Returns the same HeaderInterceptor on every call, created on first use from the memoized
   * device data.
   */
  @Override
  public HeaderInterceptor getHeaderInterceptor() {
    return getHeadInterceptorProvider.get();
  }

  @Override
  public OauthInterceptor getOauthInterceptor() {
    return getOauthInterceptorProvider.get();
  }

  public static final class Builder {
    private RetrofitBuilderModule retrofitBuilderModule;

    private AllUtilsModule allUtilsModule;

    private Builder() {
    }

    /**
     * The Builder has no setter for the RetrofitBuilderModule, so build always creates a new one;
     * the AllUtilsModule has no default, and build throws if allUtilsModule was not called first.
     */
    public ReactNativeOkHttpComponent build() {
      if (retrofitBuilderModule == null) {
        this.retrofitBuilderModule = new RetrofitBuilderModule();
      }
      Preconditions.checkBuilderRequirement(allUtilsModule, AllUtilsModule.class);
      return new DaggerReactNativeOkHttpComponent(retrofitBuilderModule, allUtilsModule);
    }

    public Builder allUtilsModule(AllUtilsModule allUtilsModule) {
      // Rejects null at once, so a missing module surfaces here rather than inside a factory.
      this.allUtilsModule = Preconditions.checkNotNull(allUtilsModule);
      return this;
    }
  }
}
