/*
 * Serves as a Dagger Factory for SelfStudyEventsApi. Each get pulls a SelfStudyEvents from its
 * Provider and hands it to the module's provideSelfStudyEventsApi, with a null check on the
 * result.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.analytics.SelfStudyEvents;
import com.quadator.selfstudy.api.SelfStudyEventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSelfStudyEventsApiFactory implements Factory<SelfStudyEventsApi> {
    private final SelfStudyApiBuilderModule module;

    /**
     * Read on every get, never at construction, so the events object comes from whatever scoping
     * that provider applies.
     */
    private final Provider<SelfStudyEvents> eventsProvider;

    public SelfStudyApiBuilderModule_ProvideSelfStudyEventsApiFactory(SelfStudyApiBuilderModule module, Provider<SelfStudyEvents> eventsProvider) {
        this.module = module;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public SelfStudyEventsApi get() {
        // The events instance is fetched first and its failure, if any, stops before the module is
        // called.
        return provideSelfStudyEventsApi(this.module, this.eventsProvider.get());
    }

    public static SelfStudyEventsApi provideSelfStudyEventsApi(SelfStudyApiBuilderModule module, SelfStudyEvents events) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSelfStudyEventsApi(events));
    }

  /**
   * Wraps both arguments without calling either.
   */
  public static SelfStudyApiBuilderModule_ProvideSelfStudyEventsApiFactory create(SelfStudyApiBuilderModule module, Provider<SelfStudyEvents> eventsProvider) {
    return new SelfStudyApiBuilderModule_ProvideSelfStudyEventsApiFactory(module, eventsProvider);
  }
}
