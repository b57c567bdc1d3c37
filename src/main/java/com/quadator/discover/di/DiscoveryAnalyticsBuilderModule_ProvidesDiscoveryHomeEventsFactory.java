/*
 * Dagger factory that supplies DiscoveryHomeEvents by passing an IAnalyticsManager from its
 * provider to the module's providesDiscoveryHomeEvents method. get resolves the manager on each
 * call and delegates to the static helper. Callers that already hold both objects can use that
 * helper directly, and create builds the factory itself.
 */
package com.quadator.discover.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.discover.analytics.DiscoveryHomeEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryAnalyticsBuilderModule_ProvidesDiscoveryHomeEventsFactory implements Factory<DiscoveryHomeEvents> {
    private final Provider<IAnalyticsManager> analyticsManagerProvider;
    private final DiscoveryAnalyticsBuilderModule module;

    public DiscoveryAnalyticsBuilderModule_ProvidesDiscoveryHomeEventsFactory(DiscoveryAnalyticsBuilderModule discoveryAnalyticsBuilderModule, Provider<IAnalyticsManager> provider) {
        this.module = discoveryAnalyticsBuilderModule;
        this.analyticsManagerProvider = provider;
    }

    /**
     * Throws NullPointerException if the module method returns null, so get never hands out null.
     */
    public static DiscoveryHomeEvents providesDiscoveryHomeEvents(DiscoveryAnalyticsBuilderModule discoveryAnalyticsBuilderModule, IAnalyticsManager iAnalyticsManager) {
        return Preconditions.checkNotNullFromProvides(discoveryAnalyticsBuilderModule.providesDiscoveryHomeEvents(iAnalyticsManager));
    }

    @Override // javax.inject.Provider
    public DiscoveryHomeEvents get() {
        // This class does no caching: each call asks the provider again and calls the module
        // again.
        return providesDiscoveryHomeEvents(this.module, this.analyticsManagerProvider.get());
    }

    public static DiscoveryAnalyticsBuilderModule_ProvidesDiscoveryHomeEventsFactory create(DiscoveryAnalyticsBuilderModule discoveryAnalyticsBuilderModule, Provider<IAnalyticsManager> provider) {
        return new DiscoveryAnalyticsBuilderModule_ProvidesDiscoveryHomeEventsFactory(discoveryAnalyticsBuilderModule, provider);
    }
}
