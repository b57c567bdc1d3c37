/*
 * Creates an LmpSalesRepository by fetching an LMService from its provider and passing it to
 * LmpSalesRepositoryModule.providesLmRepository. The get method and the static helper take the
 * same path and reject a null repository.
 */
package com.quadator.livementorship.lmpsales.dagger;

import dagger.internal.Factory;
import com.quadator.livementorship.lmpsales.repository.LmpSalesRepository;
import com.quadator.livementorship.repos.LMService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpSalesRepositoryModule_ProvidesLmRepositoryFactory implements
		Factory<LmpSalesRepository> {
	private final LmpSalesRepositoryModule module;

	private final Provider<LMService> lmServiceProvider;

	public LmpSalesRepositoryModule_ProvidesLmRepositoryFactory(LmpSalesRepositoryModule module,
			Provider<LMService> lmServiceProvider) {
		this.module = module;
		this.lmServiceProvider = lmServiceProvider;
	}

	@Override
	public LmpSalesRepository get() {
		// The service provider is consulted on every call and no repository is stored, so each get
		// yields whatever the module returns for that service.
		return providesLmRepository(module, lmServiceProvider.get());
	}

	public static LmpSalesRepository providesLmRepository(LmpSalesRepositoryModule instance,
			LMService lmService) {
		// checkNotNullFromProvides throws NullPointerException when the module returns null.
		return Preconditions.checkNotNullFromProvides(instance.providesLmRepository(lmService));
	}


	/**
	 * Wraps the module and service provider without requesting an LMService yet.
	 */
	public static LmpSalesRepositoryModule_ProvidesLmRepositoryFactory create(LmpSalesRepositoryModule module,
			Provider<LMService> lmServiceProvider) {

	  return new LmpSalesRepositoryModule_ProvidesLmRepositoryFactory(module, lmServiceProvider);

	}
}
