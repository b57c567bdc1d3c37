/*
 * Supplies AuthNavigation from AuthNavigationBuilderModule's no-argument provideAuthNavigation,
 * with no other inputs, and runs the module method again on each get call.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.api.AuthNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthNavigationBuilderModule_ProvideAuthNavigationFactory implements Factory<AuthNavigation> {
  private final AuthNavigationBuilderModule module;

  public AuthNavigationBuilderModule_ProvideAuthNavigationFactory(
      AuthNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public AuthNavigation get() {
    return provideAuthNavigation(module);
  }

  public static AuthNavigation provideAuthNavigation(AuthNavigationBuilderModule instance) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthNavigation());
  }

  /**
   * Only wraps the module; provideAuthNavigation is not called until get runs.
   */
  public static AuthNavigationBuilderModule_ProvideAuthNavigationFactory create(AuthNavigationBuilderModule module) {
    return new AuthNavigationBuilderModule_ProvideAuthNavigationFactory(module);
  }
}
