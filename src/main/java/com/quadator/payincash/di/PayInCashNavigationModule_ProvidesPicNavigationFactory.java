/*
 * Supplies the PICNavigation instance by calling PayInCashNavigationModule.providesPicNavigation,
 * which takes no inputs. get() forwards to the static providesPicNavigation, where
 * Preconditions.checkNotNullFromProvides throws instead of returning null.
 */
package com.quadator.payincash.di;

import com.quadator.payincash_api.PICNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayInCashNavigationModule_ProvidesPicNavigationFactory implements Factory<PICNavigation> {
    private final PayInCashNavigationModule module;

    public PayInCashNavigationModule_ProvidesPicNavigationFactory(PayInCashNavigationModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public PICNavigation get() {
        // No caching here: every get() asks the module again, so whether callers share one
        // PICNavigation depends on the module.
        return providesPicNavigation(this.module);
    }

    public static PayInCashNavigationModule_ProvidesPicNavigationFactory create(PayInCashNavigationModule module) {
        return new PayInCashNavigationModule_ProvidesPicNavigationFactory(module);
    }

    public static PICNavigation providesPicNavigation(PayInCashNavigationModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesPicNavigation());
    }
}
