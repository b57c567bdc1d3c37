/*
 * Supplies an Android Context that WelcomeActivityModule derives from the WelcomeHomeActivity.
 * Each get call resolves the activity provider and asks the module again, and a null context
 * raises NullPointerException.
 */
package com.quadator.presubscription.dagger;

import android.content.Context;

import com.quadator.presubscription.ui.WelcomeHomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityModule_ProvideContextFactory implements Factory<Context> {
  private final WelcomeActivityModule module;

  private final Provider<WelcomeHomeActivity> welcomeHomeActivityProvider;

  public WelcomeActivityModule_ProvideContextFactory(WelcomeActivityModule module,
      Provider<WelcomeHomeActivity> welcomeHomeActivityProvider) {
    this.module = module;
    this.welcomeHomeActivityProvider = welcomeHomeActivityProvider;
  }

  @Override
  public Context get() {
    // As a Factory<Context>, this is also a Provider<Context>, the type that the welcome
    // controller and navigator factories accept.
    return provideContext(module, welcomeHomeActivityProvider.get());
  }

  public static Context provideContext(WelcomeActivityModule instance,
      WelcomeHomeActivity welcomeHomeActivity) {
    // The module receives the activity itself and decides which Context to return; only null is
    // rejected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(welcomeHomeActivity));
  }

  /**
   * Stores the module and activity provider without checks.
   */
  public static WelcomeActivityModule_ProvideContextFactory create(WelcomeActivityModule module, Provider<WelcomeHomeActivity> welcomeHomeActivityProvider) {
    return new WelcomeActivityModule_ProvideContextFactory(module, welcomeHomeActivityProvider);
  }
}
