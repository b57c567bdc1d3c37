/*
 * Supplies the batch details navigation interface by calling NavigationModule's
 * provideBatchesNavigation, which takes no arguments, each time get() runs.
 */
package com.quadator.consumption.unacademyapp.dagger;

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
    // Nothing is retained between calls, so every get() calls the module.
    return provideBatchesNavigation(module);
  }

  public static BatchDetailsNavigationInterface provideBatchesNavigation(NavigationModule instance) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchesNavigation());
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static NavigationModule_ProvideBatchesNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideBatchesNavigationFactory(module);
  }
}
