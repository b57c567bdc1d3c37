/*
 * Provides the WebEngageApi built by WebEngageDeviceModule, which needs no dependency beyond the
 * module itself. get() delegates to the static providesWebEngageDeviceImpl, so both paths share
 * one module call and one null check.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.app.legacy.api.WebEngageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebEngageDeviceModule_ProvidesWebEngageDeviceImplFactory implements Factory<WebEngageApi> {
  private final WebEngageDeviceModule module;

  public WebEngageDeviceModule_ProvidesWebEngageDeviceImplFactory(WebEngageDeviceModule module) {
    this.module = module;
  }

  @Override
  public WebEngageApi get() {
    return providesWebEngageDeviceImpl(module);
  }

  public static WebEngageApi providesWebEngageDeviceImpl(WebEngageDeviceModule instance) {
    // Throws NullPointerException if the module returns null. The module is called again on every
    // get(), because this factory keeps no instance.
    return Preconditions.checkNotNullFromProvides(instance.providesWebEngageDeviceImpl());
  }

  public static WebEngageDeviceModule_ProvidesWebEngageDeviceImplFactory create(WebEngageDeviceModule module) {
    return new WebEngageDeviceModule_ProvidesWebEngageDeviceImplFactory(module);
  }
}
