/*
 * Supplies the AppPerformanceTraceInterface<Long> binding by calling
 * provideFirebasePerformanceTrace on the held AppPerformanceModule. It needs no other providers,
 * so get() simply delegates to the static method, which throws a NullPointerException if the
 * module returns null.
 */
package com.quadator.consumption.unacademyapp.performance;

import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPerformanceModule_ProvideFirebasePerformanceTraceFactory implements Factory<AppPerformanceTraceInterface<Long>> {
  private final AppPerformanceModule module;

  public AppPerformanceModule_ProvideFirebasePerformanceTraceFactory(AppPerformanceModule module) {
    this.module = module;
  }

  @Override
  public AppPerformanceTraceInterface<Long> get() {
    return provideFirebasePerformanceTrace(module);
  }

  public static AppPerformanceTraceInterface<Long> provideFirebasePerformanceTrace(
      AppPerformanceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformanceTrace());
  }

  /**
   * create and the constructor do the same thing: both only wrap the module.
   */
  public static AppPerformanceModule_ProvideFirebasePerformanceTraceFactory create(AppPerformanceModule module) {
    return new AppPerformanceModule_ProvideFirebasePerformanceTraceFactory(module);
  }
}
