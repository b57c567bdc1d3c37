/*
 * Dagger factory that returns AppModule.getFirebaseRemoteConfigInstance(); it needs no other
 * dependency, so only the module is stored.
 */
package com.quadator.consumption.unacademyapp.dagger;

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
    // Calls the module method again on every get() and keeps no result here; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getFirebaseRemoteConfigInstance());
  }

  public static AppModule_GetFirebaseRemoteConfigInstanceFactory create(AppModule module) {
    return new AppModule_GetFirebaseRemoteConfigInstanceFactory(module);
  }
}
