package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.livementorship.lmpsales.controllers.LanguageBsController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Depends only on the module, so get() resolves no other providers. Each call invokes the module
 * method again.
 */
public final class LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory implements
		Provider<LanguageBsController> {
	private final LmpQuestionFragmentModule module;

	public LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory(
			LmpQuestionFragmentModule module) {
		this.module = module;
	}

	@Override
	public LanguageBsController get() {
		return providesLanguageBsController(module);
	}

	public static LanguageBsController providesLanguageBsController(LmpQuestionFragmentModule instance) {
		// If the module returns null, this throws NullPointerException instead of handing out
		// null.
		return Preconditions.checkNotNullFromProvides(instance.providesLanguageBsController());
	}
}
