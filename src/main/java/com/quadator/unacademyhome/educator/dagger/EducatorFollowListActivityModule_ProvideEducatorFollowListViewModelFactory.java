/*
 * Produces the follow-list view model from the screen's activity and an AppViewModelFactory.
 * create() only wraps the constructor; nothing is resolved until get(), which asks both providers
 * and passes their values to the module's provideEducatorFollowListViewModel. The static provider
 * method rejects a null view model through Dagger's Preconditions.
 */
package com.quadator.unacademyhome.educator.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.educator.EducatorFollowListActivity;
import com.quadator.unacademyhome.educator.viewmodel.EducatorFollowListViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorFollowListActivityModule_ProvideEducatorFollowListViewModelFactory implements Provider {
    private final EducatorFollowListActivityModule module;

    private final Provider<EducatorFollowListActivity> activityProvider;

    private final Provider<AppViewModelFactory> factoryProvider;

    public EducatorFollowListActivityModule_ProvideEducatorFollowListViewModelFactory(EducatorFollowListActivityModule module, Provider<EducatorFollowListActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public EducatorFollowListViewModel get() {
        // Both providers are queried on each call, activity first and then factory, matching the
        // module method's parameter order.
        return provideEducatorFollowListViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static EducatorFollowListViewModel provideEducatorFollowListViewModel(EducatorFollowListActivityModule instance, EducatorFollowListActivity activity, AppViewModelFactory factory) {
        return Preconditions.checkNotNullFromProvides(instance.provideEducatorFollowListViewModel(activity, factory));
    }


    /**
     * Static entry point that only stores the module and the two providers; it calls neither
     * provider, so no activity or factory is needed until get() runs.
     */
    public static EducatorFollowListActivityModule_ProvideEducatorFollowListViewModelFactory create(EducatorFollowListActivityModule module, Provider<EducatorFollowListActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {

      return new EducatorFollowListActivityModule_ProvideEducatorFollowListViewModelFactory(module, activityProvider, factoryProvider);

    }
}
