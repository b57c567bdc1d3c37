/*
 * Supplies the GTP landing listener by handing the activity from its provider to the module, which
 * decides what object plays the listener role.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.GtpLandingActivity;
import com.quadator.globaltestprep.ui.GtpLandingListener;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpLandingActivityModule_ProvideGtpLandingListenerFactory implements Provider {
    private final Provider<GtpLandingActivity> activityProvider;
    private final GtpLandingActivityModule module;

    public GtpLandingActivityModule_ProvideGtpLandingListenerFactory(GtpLandingActivityModule gtpLandingActivityModule, Provider<GtpLandingActivity> activityProvider) {
        this.module = gtpLandingActivityModule;
        this.activityProvider = activityProvider;
    }

    /**
     * Fetches the activity on every call and then delegates to the static method below.
     */
    public GtpLandingListener get() {
        return provideGtpLandingListener(this.module, this.activityProvider.get());
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module yields no listener.
     */
    public static GtpLandingListener provideGtpLandingListener(GtpLandingActivityModule gtpLandingActivityModule, GtpLandingActivity gtpLandingActivity) {
        return Preconditions.checkNotNullFromProvides(gtpLandingActivityModule.provideGtpLandingListener(gtpLandingActivity));
    }
}
