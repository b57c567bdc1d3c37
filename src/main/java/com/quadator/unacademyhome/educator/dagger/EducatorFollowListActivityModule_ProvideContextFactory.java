/*
 * Supplies the Context for the educator follow-list screen: get() takes the activity from its
 * provider and passes it to the module's provideContext. The static provideContext wraps the
 * result in Dagger's Preconditions, so a null from the module throws rather than reaching an
 * injection site.
 */
package com.quadator.unacademyhome.educator.dagger;

import android.content.Context;

import com.quadator.unacademyhome.educator.EducatorFollowListActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorFollowListActivityModule_ProvideContextFactory implements Provider {
    private final EducatorFollowListActivityModule module;

    private final Provider<EducatorFollowListActivity> educatorFollowListActivityProvider;

    public EducatorFollowListActivityModule_ProvideContextFactory(EducatorFollowListActivityModule module, Provider<EducatorFollowListActivity> educatorFollowListActivityProvider) {
        this.module = module;
        this.educatorFollowListActivityProvider = educatorFollowListActivityProvider;
    }

    @Override
    public Context get() {
        // Nothing is cached here, so each get() asks the activity provider again and the
        // provider's scoping decides which activity comes back.
        return provideContext(module, educatorFollowListActivityProvider.get());
    }

    public static Context provideContext(EducatorFollowListActivityModule instance, EducatorFollowListActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
    }
}
