/*
 * Builds a HeaderInterceptor for Dagger by pulling a DeviceDataInterface from its provider and
 * passing it to RetrofitBuilderModule.getHeadInterceptor, which wraps it in a new
 * HeaderInterceptor. Nothing is cached here, so each get() call asks the provider again and yields
 * a new interceptor.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interceptors.HeaderInterceptor;
import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitBuilderModule_GetHeadInterceptorFactory implements Factory<HeaderInterceptor> {
  private final RetrofitBuilderModule module;

  /**
   * Read only inside get(), so the device data source is resolved when get() runs rather than when
   * this factory is built.
   */
  private final Provider<DeviceDataInterface> deviceDataInterfaceProvider;

  public RetrofitBuilderModule_GetHeadInterceptorFactory(RetrofitBuilderModule module,
      Provider<DeviceDataInterface> deviceDataInterfaceProvider) {
    this.module = module;
    this.deviceDataInterfaceProvider = deviceDataInterfaceProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return getHeadInterceptor(module, deviceDataInterfaceProvider.get());
  }

  public static HeaderInterceptor getHeadInterceptor(RetrofitBuilderModule instance,
      DeviceDataInterface deviceDataInterface) {
    // Rejects a null interceptor from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.getHeadInterceptor(deviceDataInterface));
  }

  public static RetrofitBuilderModule_GetHeadInterceptorFactory create(RetrofitBuilderModule module, Provider<DeviceDataInterface> deviceDataInterfaceProvider) {
    return new RetrofitBuilderModule_GetHeadInterceptorFactory(module, deviceDataInterfaceProvider);
  }
}
