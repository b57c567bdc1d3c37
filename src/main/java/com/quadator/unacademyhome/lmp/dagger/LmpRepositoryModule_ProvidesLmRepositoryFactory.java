/*
 * Produces the LmpSalesRepository by handing an LMService to
 * LmpRepositoryModule.providesLmRepository. The service is fetched from its provider inside get(),
 * so it is resolved at call time. The static method lets a caller supply the service directly.
 */
package com.quadator.unacademyhome.lmp.dagger;

import com.quadator.consumption.networkingModule.apiServices.LMService;
import com.quadator.unacademyhome.lmp.repository.LmpSalesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpRepositoryModule_ProvidesLmRepositoryFactory implements Factory<LmpSalesRepository> {
    private final Provider<LMService> lmServiceProvider;
    private final LmpRepositoryModule module;

    public LmpRepositoryModule_ProvidesLmRepositoryFactory(LmpRepositoryModule lmpRepositoryModule, Provider<LMService> lmServiceProvider) {
        this.module = lmpRepositoryModule;
        this.lmServiceProvider = lmServiceProvider;
    }

    public static LmpRepositoryModule_ProvidesLmRepositoryFactory create(LmpRepositoryModule lmpRepositoryModule, Provider<LMService> provider) {
        return new LmpRepositoryModule_ProvidesLmRepositoryFactory(lmpRepositoryModule, provider);
    }

    public static LmpSalesRepository providesLmRepository(LmpRepositoryModule lmpRepositoryModule, LMService lMService) {
        // If the module returns null, a NullPointerException with this message is thrown instead.
        return (LmpSalesRepository) Preconditions.checkNotNull(lmpRepositoryModule.providesLmRepository(lMService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LmpSalesRepository get() {
        // Each call fetches a service and asks the module again; no repository is kept in this
        // class.
        return providesLmRepository(this.module, this.lmServiceProvider.get());
    }
}
