/*
 * Holds providers for four dependencies of UnApplication and offers static setters that write each
 * dependency straight into the matching field of a given UnApplication instance. The constructor
 * only stores the four providers. The static methods take ready values, so a caller can inject
 * without holding an instance of this class. Three of the setters hand over a dagger Lazy, so the
 * object behind it is built on its first get call rather than at injection time.
 */
package com.quadator.app;

import androidx.work.WorkerFactory;

import com.quadator.app.migrations.UnAppMigrationManager;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UnApplication_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<UnAppMigrationManager> unAppMigrationManagerProvider;

  private final Provider<UnReactInstanceManager> unReactInstanceManagerProvider;

  private final Provider<WorkerFactory> workerFactoryProvider;

  public UnApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UnAppMigrationManager> unAppMigrationManagerProvider,
      Provider<UnReactInstanceManager> unReactInstanceManagerProvider,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.unAppMigrationManagerProvider = unAppMigrationManagerProvider;
    this.unReactInstanceManagerProvider = unReactInstanceManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static void injectDispatchingAndroidInjector(UnApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Assigns the field directly, which requires that field on UnApplication to be visible inside
    // this package. A null argument is stored as it is, with no check here.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectUnAppMigrationManager(UnApplication instance,
      Lazy<UnAppMigrationManager> unAppMigrationManager) {
    instance.unAppMigrationManager = unAppMigrationManager;
  }

  public static void injectUnReactInstanceManager(UnApplication instance,
      Lazy<UnReactInstanceManager> unReactInstanceManager) {
    instance.unReactInstanceManager = unReactInstanceManager;
  }

  public static void injectWorkerFactory(UnApplication instance,
      Lazy<WorkerFactory> workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
