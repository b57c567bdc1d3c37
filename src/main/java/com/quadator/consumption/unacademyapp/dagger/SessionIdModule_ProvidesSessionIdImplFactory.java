/*
 * Creates the SessionIdApi from the Android Application: the Application provider is resolved on
 * each get() and handed to SessionIdModule, and a null result from the module is rejected.
 */
package com.quadator.consumption.unacademyapp.dagger;

import android.app.Application;

import com.quadator.sessionid.api.SessionIdApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionIdModule_ProvidesSessionIdImplFactory implements Provider {
  private final SessionIdModule module;

  /**
   * Resolved only in get(), never during construction.
   */
  private final Provider<Application> applicationProvider;

  public SessionIdModule_ProvidesSessionIdImplFactory(SessionIdModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionIdApi get() {
    return providesSessionIdImpl(module, applicationProvider.get());
  }

  public static SessionIdApi providesSessionIdImpl(SessionIdModule instance, Application application) {
    // Throws a NullPointerException if the module returns null for the given Application.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionIdImpl(application));
  }
}
