/*
 * Exposes the SyllabusApi from SyllabusBuilderModule to dependency injection. get() calls the
 * static providesSyllabusApi, which asks the module and throws on a null result. The factory holds
 * only the module, and nothing is cached between calls.
 */
package com.quadator.syllabus.common.di;

import com.quadator.syllabus.api.SyllabusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusBuilderModule_ProvidesSyllabusApiFactory implements Factory<SyllabusApi> {
  private final SyllabusBuilderModule module;

  public SyllabusBuilderModule_ProvidesSyllabusApiFactory(SyllabusBuilderModule module) {
    this.module = module;
  }

  @Override
  public SyllabusApi get() {
    return providesSyllabusApi(module);
  }

  public static SyllabusApi providesSyllabusApi(SyllabusBuilderModule module) {
    // A null from the module becomes a NullPointerException here instead of reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(module.providesSyllabusApi());
  }

  public static SyllabusBuilderModule_ProvidesSyllabusApiFactory create(SyllabusBuilderModule module) {
    return new SyllabusBuilderModule_ProvidesSyllabusApiFactory(module);
  }
}
