/*
 * Exposes AimRepositoryModule.provideAskADoubtNavigation as a factory for AimNavigationInterfce.
 * That method takes no arguments, so the factory holds only the module. get() forwards to the
 * static provideAskADoubtNavigation, which throws NullPointerException if the module returns null.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentoruna.api.AimNavigationInterfce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AimRepositoryModule_ProvideAskADoubtNavigationFactory implements Factory<AimNavigationInterfce> {
  @NotNull
  private final AimRepositoryModule module;

  public AimRepositoryModule_ProvideAskADoubtNavigationFactory(@NotNull AimRepositoryModule module) {
    this.module = module;
  }

  @Override
  public AimNavigationInterfce get() {
    // Each call asks the module again; no instance is kept.
    return provideAskADoubtNavigation(module);
  }

  @NotNull
  public static AimNavigationInterfce provideAskADoubtNavigation(@NotNull AimRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAskADoubtNavigation());
  }

  public static AimRepositoryModule_ProvideAskADoubtNavigationFactory create(@NotNull AimRepositoryModule module) {
    return new AimRepositoryModule_ProvideAskADoubtNavigationFactory(module);
  }
}
