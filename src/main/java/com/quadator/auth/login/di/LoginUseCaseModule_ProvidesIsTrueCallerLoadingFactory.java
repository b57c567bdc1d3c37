/*
 * Supplies IsTrueCallerLoading by calling the module's no-argument providesIsTrueCallerLoading on
 * each get(). It takes no provider inputs and does no caching.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.usecase.IsTrueCallerLoading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvidesIsTrueCallerLoadingFactory implements Factory<IsTrueCallerLoading> {
  private final LoginUseCaseModule module;

  public LoginUseCaseModule_ProvidesIsTrueCallerLoadingFactory(LoginUseCaseModule module) {
    this.module = module;
  }

  @Override
  public IsTrueCallerLoading get() {
    return providesIsTrueCallerLoading(module);
  }

  public static IsTrueCallerLoading providesIsTrueCallerLoading(LoginUseCaseModule module) {
    // A null from the module raises a NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(module.providesIsTrueCallerLoading());
  }

  /**
   * Wraps only the module, and that same module instance serves every later get().
   */
  public static LoginUseCaseModule_ProvidesIsTrueCallerLoadingFactory create(LoginUseCaseModule module) {
    return new LoginUseCaseModule_ProvidesIsTrueCallerLoadingFactory(module);
  }
}
