/*
 * Hands Dagger a BatchGroupNavigationInterface by calling
 * NavigationModule.provideBatchGroupNavigation with no other inputs. get() forwards to the static
 * helper, which callers holding only the module can also use.
 */
package com.quadator.app.dagger.modules;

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
    return provideBatchGroupNavigation(module);
  }

  public static BatchGroupNavigationInterface provideBatchGroupNavigation(NavigationModule instance) {
    // Throws a NullPointerException instead of returning null if the module yields null; nothing
    // is cached, so every get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchGroupNavigation());
  }

  public static NavigationModule_ProvideBatchGroupNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideBatchGroupNavigationFactory(module);
  }
}
