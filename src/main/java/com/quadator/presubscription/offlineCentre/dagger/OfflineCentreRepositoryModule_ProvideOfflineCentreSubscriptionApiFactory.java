/*
 * Supplies the OfflineCentreSubscriptionApi binding by holding an OfflineCentreRepositoryModule
 * and asking it for the API on each get(). The static provide method makes the actual module call
 * and checks the result, and get() routes through it. create() is the entry point that takes the
 * module.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreRepositoryModule_ProvideOfflineCentreSubscriptionApiFactory implements Factory<OfflineCentreSubscriptionApi> {
    private final OfflineCentreRepositoryModule module;

    public OfflineCentreRepositoryModule_ProvideOfflineCentreSubscriptionApiFactory(OfflineCentreRepositoryModule offlineCentreRepositoryModule) {
        this.module = offlineCentreRepositoryModule;
    }

    public static OfflineCentreSubscriptionApi provideOfflineCentreSubscriptionApi(OfflineCentreRepositoryModule offlineCentreRepositoryModule) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null API never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(offlineCentreRepositoryModule.provideOfflineCentreSubscriptionApi());
    }

    @Override // javax.inject.Provider
    public OfflineCentreSubscriptionApi get() {
        // Nothing is cached here: every get() calls the module method again.
        return provideOfflineCentreSubscriptionApi(this.module);
    }

    public static OfflineCentreRepositoryModule_ProvideOfflineCentreSubscriptionApiFactory create(OfflineCentreRepositoryModule module) {
        return new OfflineCentreRepositoryModule_ProvideOfflineCentreSubscriptionApiFactory(module);
    }
}
