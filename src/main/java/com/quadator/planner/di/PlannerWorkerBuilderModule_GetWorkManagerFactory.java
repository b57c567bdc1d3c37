/*
 * Supplies androidx WorkManager by resolving the Application and passing it to
 * PlannerWorkerBuilderModule.getWorkManager. The Application is fetched on every get(), and the
 * module method decides which WorkManager is returned.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerWorkerBuilderModule_GetWorkManagerFactory implements Factory<WorkManager> {
  private final PlannerWorkerBuilderModule module;

  private final Provider<Application> applicationProvider;

  public PlannerWorkerBuilderModule_GetWorkManagerFactory(PlannerWorkerBuilderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    // Delegates to the static method so the null check is applied on this path too.
    return getWorkManager(module, applicationProvider.get());
  }

  public static WorkManager getWorkManager(PlannerWorkerBuilderModule instance,
      Application application) {
    // A null from the module method becomes a NullPointerException instead of a null WorkManager.
    return Preconditions.checkNotNullFromProvides(instance.getWorkManager(application));
  }

  /**
   * Stores the module and Application provider only.
   */
  public static PlannerWorkerBuilderModule_GetWorkManagerFactory create(PlannerWorkerBuilderModule module,
      Provider<Application> applicationProvider) {
    return new PlannerWorkerBuilderModule_GetWorkManagerFactory(module, applicationProvider);
  }
}
