/*
 * Supplies the batch group navigation interface by calling NavigationModule's
 * provideBatchGroupNavigation, which takes no arguments, on every get().
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.navigation.BatchGroupNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideBatchGroupNavigationFactory implements Factory<BatchGroupNavigationInterface> {
  private final NavigationModule module;

  public NavigationModule_ProvideBatchGroupNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public BatchGroupNavigationInterface get() {
    // No instance is cached, so each call reaches the module again.
    return provideBatchGroupNavigation(module);
  }

  public static BatchGroupNavigationInterface provideBatchGroupNavigation(NavigationModule instance) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchGroupNavigation());
  }

  /**
   * Wraps the given module in a new factory.
   */
  public static NavigationModule_ProvideBatchGroupNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideBatchGroupNavigationFactory(module);
  }
}
