/*
 * Exposes the FirebaseRemoteConfig instance returned by AppModule's
 * getFirebaseRemoteConfigInstance as a dagger Factory. It needs no other dependency, so get simply
 * delegates to the static method. That method throws a NullPointerException if the module yields
 * null.
 */
package com.quadator.app.dagger.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetFirebaseRemoteConfigInstanceFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_GetFirebaseRemoteConfigInstanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return getFirebaseRemoteConfigInstance(module);
  }

  public static FirebaseRemoteConfig getFirebaseRemoteConfigInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getFirebaseRemoteConfigInstance());
  }

  public static AppModule_GetFirebaseRemoteConfigInstanceFactory create(AppModule module) {
    return new AppModule_GetFirebaseRemoteConfigInstanceFactory(module);
  }
}
