/*
 * Provides a BatchDetailsNavigationInterface, despite the "Batches" in the method name, by calling
 * NavigationModule.provideBatchesNavigation on each get() via the static helper.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideBatchesNavigationFactory implements Factory<BatchDetailsNavigationInterface> {
  private final NavigationModule module;

  public NavigationModule_ProvideBatchesNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public BatchDetailsNavigationInterface get() {
    return provideBatchesNavigation(module);
  }

  public static BatchDetailsNavigationInterface provideBatchesNavigation(NavigationModule instance) {
    // Rejects a null module result with a NullPointerException; nothing is held between calls, so
    // the module method runs on every request.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchesNavigation());
  }

  public static NavigationModule_ProvideBatchesNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideBatchesNavigationFactory(module);
  }
}
