/*
 * Supplies a BatchNavigationInterface by forwarding each get() to
 * NavigationModule.provideBatchNavigation through the static helper, which needs only the module.
 */
package com.quadator.app.dagger.modules;

import com.quadator.batch.api.batches.BatchNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideBatchNavigationFactory implements Factory<BatchNavigationInterface> {
  private final NavigationModule module;

  public NavigationModule_ProvideBatchNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public BatchNavigationInterface get() {
    return provideBatchNavigation(module);
  }

  public static BatchNavigationInterface provideBatchNavigation(NavigationModule instance) {
    // A null from the module becomes a NullPointerException here; the factory stores no result, so
    // each request reaches the module anew.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchNavigation());
  }

  public static NavigationModule_ProvideBatchNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideBatchNavigationFactory(module);
  }
}
