/*
 * Supplies the EducatorFollowController, which needs both a Context and the follow-list activity.
 * get() resolves the two providers and passes them to the module's
 * providesEducatorFollowController, and the static method throws if the module hands back null.
 */
package com.quadator.unacademyhome.educator.dagger;

import android.content.Context;

import com.quadator.unacademyhome.educator.EducatorFollowListActivity;
import com.quadator.unacademyhome.educator.epoxyController.EducatorFollowController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorFollowListActivityModule_ProvidesEducatorFollowControllerFactory implements Provider {
    private final EducatorFollowListActivityModule module;

    /**
     * Kept separate from the activity provider, so the Context can come from a binding other than
     * the activity itself.
     */
    private final Provider<Context> contextProvider;

    private final Provider<EducatorFollowListActivity> educatorFollowListActivityProvider;

    public EducatorFollowListActivityModule_ProvidesEducatorFollowControllerFactory(EducatorFollowListActivityModule module, Provider<Context> contextProvider, Provider<EducatorFollowListActivity> educatorFollowListActivityProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.educatorFollowListActivityProvider = educatorFollowListActivityProvider;
    }

    @Override
    public EducatorFollowController get() {
        // Both dependencies are fetched fresh on each get(), Context first and then the activity,
        // in the order the module method takes them.
        return providesEducatorFollowController(module, contextProvider.get(), educatorFollowListActivityProvider.get());
    }

    public static EducatorFollowController providesEducatorFollowController(EducatorFollowListActivityModule instance, Context context, EducatorFollowListActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.providesEducatorFollowController(context, activity));
    }
}
