/*
 * Supplies a WebEngageManager to Dagger by delegating to the module's providesWebEngageManager
 * method; get and the static helper both go through that call, and
 * Preconditions.checkNotNullFromProvides rejects a null result instead of passing it on.
 */
package com.quadator.consumption.unacademyapp.webengage.dagger;

import com.quadator.consumption.analyticsmodule.WebEngageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebEngageModule_ProvidesWebEngageManagerFactory implements Factory<WebEngageManager> {
  private final WebEngageModule module;

  public WebEngageModule_ProvidesWebEngageManagerFactory(WebEngageModule module) {
    this.module = module;
  }

  @Override
  public WebEngageManager get() {
    return providesWebEngageManager(module);
  }

  public static WebEngageManager providesWebEngageManager(WebEngageModule instance) {
    // Each call asks the module again, so whether callers share one instance depends on the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.providesWebEngageManager());
  }

  public static WebEngageModule_ProvidesWebEngageManagerFactory create(WebEngageModule module) {
    return new WebEngageModule_ProvidesWebEngageManagerFactory(module);
  }
}
