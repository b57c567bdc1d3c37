/*
 * Supplies an IsLoggedInUseCase from UseCaseModule's no-argument provideIsLoggedInUseCase, runs it
 * on each get call, and refuses a null result.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.common.usecase.IsLoggedInUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIsLoggedInUseCaseFactory implements Factory<IsLoggedInUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideIsLoggedInUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public IsLoggedInUseCase get() {
    // Routes through the static helper so its null check applies here too.
    return provideIsLoggedInUseCase(module);
  }

  public static IsLoggedInUseCase provideIsLoggedInUseCase(UseCaseModule instance) {
    // A null return from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIsLoggedInUseCase());
  }

  public static UseCaseModule_ProvideIsLoggedInUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideIsLoggedInUseCaseFactory(module);
  }
}
