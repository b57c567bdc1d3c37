/*
 * Supplies a Context tied to WelcomeHomeActivity. get() takes the activity from its provider and
 * passes it, along with the module, to the static provideContext. That method calls the module
 * method and returns the activity itself as the Context.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import android.content.Context;

import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;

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
    return provideContext(module, welcomeHomeActivityProvider.get());
  }

  public static Context provideContext(WelcomeActivityModule instance,
      WelcomeHomeActivity welcomeHomeActivity) {
    // The module hands back the activity itself, so the activity is what gets returned
    instance.provideContext(welcomeHomeActivity);
    // The check is on the activity argument. A null activity from the provider therefore fails
    // here with this message, even though the message refers to the provides method.
    Preconditions.checkNotNull(welcomeHomeActivity, "Cannot return null from a non-@Nullable @Provides method");
    return welcomeHomeActivity;
  }

  public static WelcomeActivityModule_ProvideContextFactory create(WelcomeActivityModule module, Provider<WelcomeHomeActivity> welcomeHomeActivityProvider) {
    return new WelcomeActivityModule_ProvideContextFactory(module, welcomeHomeActivityProvider);
  }
}
