/*
 * Supplies the follow-list repository from an EducatorService. Unlike the activity-module
 * factories beside it, it implements Dagger's typed Factory, so get() is declared to return the
 * repository type. create() stores the module and service provider, get() resolves the service and
 * calls the module, and the static method rejects a null repository.
 */
package com.quadator.unacademyhome.educator.dagger;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.apiServices.EducatorService;
import com.quadator.unacademyhome.educator.repository.EducatorFollowListRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorFollowListRepositoryModule_ProvidesEducatorFollowListRepositoryFactory implements Factory<EducatorFollowListRepository> {
    private final EducatorFollowListRepositoryModule module;

    /**
     * Resolved lazily: the service is requested only when get() runs, never in the constructor or
     * create().
     */
    private final Provider<EducatorService> educatorServiceProvider;

    public EducatorFollowListRepositoryModule_ProvidesEducatorFollowListRepositoryFactory(EducatorFollowListRepositoryModule module, Provider<EducatorService> educatorServiceProvider) {
        this.module = module;
        this.educatorServiceProvider = educatorServiceProvider;
    }

    @Override
    public EducatorFollowListRepository get() {
        return providesEducatorFollowListRepository(module, educatorServiceProvider.get());
    }

    /**
     * Can be called directly with an already obtained service; the null check still applies,
     * throwing if the module returns null.
     */
    public static EducatorFollowListRepository providesEducatorFollowListRepository(EducatorFollowListRepositoryModule instance,
                                                                                   EducatorService educatorService) {
        return Preconditions.checkNotNullFromProvides(instance.providesEducatorFollowListRepository(educatorService));
    }


    /**
     * Builds a factory without touching the service provider, so creating the graph does not
     * construct the network service yet.
     */
    public static EducatorFollowListRepositoryModule_ProvidesEducatorFollowListRepositoryFactory create(EducatorFollowListRepositoryModule module, Provider<EducatorService> educatorServiceProvider) {

      return new EducatorFollowListRepositoryModule_ProvidesEducatorFollowListRepositoryFactory(module, educatorServiceProvider);

    }
}
