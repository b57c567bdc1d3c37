/*
 * Builds the analytics event helper for the follow-list screen. get() pulls an IAnalyticsManager
 * from its provider and hands it to the module's provideEducatorFollowListEvents. The static
 * method checks the module's result for null before returning it.
 */
package com.quadator.unacademyhome.educator.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.unacademyhome.educator.events.EducatorFollowListEvents;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorFollowListActivityModule_ProvideEducatorFollowListEventsFactory implements Provider {
    private final EducatorFollowListActivityModule module;

    private final Provider<IAnalyticsManager> iAnalyticsManagerProvider;

    public EducatorFollowListActivityModule_ProvideEducatorFollowListEventsFactory(EducatorFollowListActivityModule module, Provider<IAnalyticsManager> iAnalyticsManagerProvider) {
        this.module = module;
        this.iAnalyticsManagerProvider = iAnalyticsManagerProvider;
    }

    @Override
    public EducatorFollowListEvents get() {
        // The analytics manager is resolved on every get() rather than at construction, so
        // building this factory needs no manager yet.
        return provideEducatorFollowListEvents(module, iAnalyticsManagerProvider.get());
    }

    public static EducatorFollowListEvents provideEducatorFollowListEvents(EducatorFollowListActivityModule instance, IAnalyticsManager iAnalyticsManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null events object.
        return Preconditions.checkNotNullFromProvides(instance.provideEducatorFollowListEvents(iAnalyticsManager));
    }
}
