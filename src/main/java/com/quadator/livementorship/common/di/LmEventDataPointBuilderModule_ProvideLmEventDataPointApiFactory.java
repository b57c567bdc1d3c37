/*
 * Supplies LmEventDataPointApi to Dagger from the module's no-argument provider method, calling it
 * again on every get() and keeping no instance.
 */
package com.quadator.livementorship.common.di;

import com.quadator.livementorship.api.LmEventDataPointApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LmEventDataPointBuilderModule_ProvideLmEventDataPointApiFactory implements Factory<LmEventDataPointApi> {
  private final LmEventDataPointBuilderModule module;

  public LmEventDataPointBuilderModule_ProvideLmEventDataPointApiFactory(
      LmEventDataPointBuilderModule module) {
    this.module = module;
  }

  @Override
  public LmEventDataPointApi get() {
    return provideLmEventDataPointApi(module);
  }

  public static LmEventDataPointApi provideLmEventDataPointApi(
      LmEventDataPointBuilderModule module) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLmEventDataPointApi());
  }

  // This static creator wraps the module; no provider method runs until get().
  public static LmEventDataPointBuilderModule_ProvideLmEventDataPointApiFactory create(LmEventDataPointBuilderModule module) {
    return new LmEventDataPointBuilderModule_ProvideLmEventDataPointApiFactory(module);
  }
}
