/*
 * Supplies DiscoveryNavigation by calling the module's no-argument providesDiscoveryNavigation and
 * rejecting a null result; with no provider dependencies, the module is the only input.
 */
package com.quadator.discover.di;

import com.quadator.discover.api.DiscoveryNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryNavigationBuilderModule_ProvidesDiscoveryNavigationFactory implements Factory<DiscoveryNavigation> {
    private final DiscoveryNavigationBuilderModule module;

    public DiscoveryNavigationBuilderModule_ProvidesDiscoveryNavigationFactory(DiscoveryNavigationBuilderModule module) {
        this.module = module;
    }

    @Override
    public DiscoveryNavigation get() {
        return providesDiscoveryNavigation(module);
    }

    public static DiscoveryNavigation providesDiscoveryNavigation(DiscoveryNavigationBuilderModule instance) {
        // Each call reaches the module again, so sharing one navigation instance needs caching in
        // the module or a scope wrapper around this factory.
        return Preconditions.checkNotNullFromProvides(instance.providesDiscoveryNavigation());
    }

  public static DiscoveryNavigationBuilderModule_ProvidesDiscoveryNavigationFactory create(DiscoveryNavigationBuilderModule module) {
    return new DiscoveryNavigationBuilderModule_ProvidesDiscoveryNavigationFactory(module);
  }
}
