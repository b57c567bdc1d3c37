/*
 * Supplies a SessionIdApi by implementing Dagger's Factory over SessionIdModule. Each get()
 * fetches the Application from its provider and passes it through the static providesSessionIdImpl
 * helper to the module, which rejects a null result. The factory stores only the module and the
 * provider, so every get() repeats both calls.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.sessionid.api.SessionIdApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionIdModule_ProvidesSessionIdImplFactory implements Factory<SessionIdApi> {
  private final SessionIdModule module;

  private final Provider<Application> applicationProvider;

  public SessionIdModule_ProvidesSessionIdImplFactory(SessionIdModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionIdApi get() {
    // The Application is resolved anew on each call rather than captured at construction, so the
    // provider is not touched until the first get().
    return providesSessionIdImpl(module, applicationProvider.get());
  }

  public static SessionIdApi providesSessionIdImpl(SessionIdModule instance,
      Application application) {
    // Throws a NullPointerException if the module returns null; otherwise returns the module's
    // SessionIdApi unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionIdImpl(application));
  }

  public static SessionIdModule_ProvidesSessionIdImplFactory create(SessionIdModule module, Provider<Application> applicationProvider) {
    return new SessionIdModule_ProvidesSessionIdImplFactory(module, applicationProvider);
  }
}
