/*
 * Supplies the androidx WorkManager by resolving the Application from its provider and passing it
 * to WorkerModule.getWorkManager. The Application is requested again on each get(), and a null
 * result from the module becomes an exception.
 */
package com.quadator.unacademyhome.di.module;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerModule_GetWorkManagerFactory implements Factory<WorkManager> {
  private final WorkerModule module;

  private final Provider<Application> applicationProvider;

  public WorkerModule_GetWorkManagerFactory(WorkerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return getWorkManager(module, applicationProvider.get());
  }

  public static WorkerModule_GetWorkManagerFactory create(WorkerModule module,
      Provider<Application> applicationProvider) {
    return new WorkerModule_GetWorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager getWorkManager(WorkerModule instance, Application applicationContext) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.getWorkManager(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
