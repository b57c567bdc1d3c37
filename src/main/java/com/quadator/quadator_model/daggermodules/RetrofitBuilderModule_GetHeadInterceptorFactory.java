/*
 * Supplies HeaderInterceptor instances by asking the provider for a DeviceDataInterface and
 * passing it to RetrofitBuilderModule.getHeadInterceptor, so each get() yields a new interceptor.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interceptors.HeaderInterceptor;
import com.quadator.quadator_model.interfaces.DeviceDataInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitBuilderModule_GetHeadInterceptorFactory
    implements Factory<HeaderInterceptor> {
  public final RetrofitBuilderModule module;

  public final Provider<DeviceDataInterface> deviceDataInterfaceProvider;

  public RetrofitBuilderModule_GetHeadInterceptorFactory(
      RetrofitBuilderModule module, Provider<DeviceDataInterface> deviceDataInterfaceProvider) {
    this.module = module;
    this.deviceDataInterfaceProvider = deviceDataInterfaceProvider;
  }

  /**
   * Resolves the dependency on every call, with no caching here; a null result from the module
   * raises NullPointerException with the given message.
   */
  @Override
  public HeaderInterceptor get() {
    HeaderInterceptor provided =
        module.getHeadInterceptor(deviceDataInterfaceProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static shortcut equal to calling the constructor.
   */
  public static Factory<HeaderInterceptor> create(
      RetrofitBuilderModule module, Provider<DeviceDataInterface> deviceDataInterfaceProvider) {
    return new RetrofitBuilderModule_GetHeadInterceptorFactory(module, deviceDataInterfaceProvider);
  }
}
