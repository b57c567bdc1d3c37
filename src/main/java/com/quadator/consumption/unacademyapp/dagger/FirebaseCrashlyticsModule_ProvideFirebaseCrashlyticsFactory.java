/*
 * Supplies the crash-reporting interface from FirebaseCrashlyticsModule with no inputs; each get()
 * asks the module afresh and checks the result for null.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.applicationHelpers.FirebaseCrashlyticsInterface;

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
    // There is no caching here, so repeated calls invoke the module method repeatedly.
    return provideFirebaseCrashlytics(module);
  }

  public static FirebaseCrashlyticsInterface provideFirebaseCrashlytics(
      FirebaseCrashlyticsModule instance) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlytics());
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static FirebaseCrashlyticsModule_ProvideFirebaseCrashlyticsFactory create(FirebaseCrashlyticsModule module) {
    return new FirebaseCrashlyticsModule_ProvideFirebaseCrashlyticsFactory(module);
  }
}
