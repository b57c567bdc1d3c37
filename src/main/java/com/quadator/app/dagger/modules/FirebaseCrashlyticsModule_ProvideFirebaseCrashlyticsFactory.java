/*
 * Supplies FirebaseCrashlyticsInterface from FirebaseCrashlyticsModule.provideFirebaseCrashlytics,
 * which needs no other binding. get() calls the module method on every call without caching, and a
 * null return fails with a NullPointerException.
 */
package com.quadator.app.dagger.modules;

import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseCrashlyticsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlyticsInterface> {
  private final FirebaseCrashlyticsModule module;

  public FirebaseCrashlyticsModule_ProvideFirebaseCrashlyticsFactory(
      FirebaseCrashlyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlyticsInterface get() {
    return provideFirebaseCrashlytics(module);
  }

  /**
   * The static form lets a caller obtain the value straight from a module instance, with the same
   * null check, without building a factory.
   */
  public static FirebaseCrashlyticsInterface provideFirebaseCrashlytics(
      FirebaseCrashlyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlytics());
  }

  public static FirebaseCrashlyticsModule_ProvideFirebaseCrashlyticsFactory create(FirebaseCrashlyticsModule module) {
    return new FirebaseCrashlyticsModule_ProvideFirebaseCrashlyticsFactory(module);
  }
}
