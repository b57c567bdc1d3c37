/*
 * Provides a LanguageBsController by calling the module's no-argument providesLanguageBsController
 * and rejecting a null result; it depends on nothing but the module instance.
 */
package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.livementorship.lmpsales.controllers.LanguageBsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory implements Factory<LanguageBsController> {
	private final LmpQuestionFragmentModule module;

	public LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory(
			LmpQuestionFragmentModule module) {
		this.module = module;
	}

	public static LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory create(LmpQuestionFragmentModule module) {
		return new LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory(module);
	}

	@Override
	public LanguageBsController get() {
		// Delegates to the static path, so get and direct static calls behave identically; no
		// result is cached between calls.
		return providesLanguageBsController(module);
	}

	public static LanguageBsController providesLanguageBsController(LmpQuestionFragmentModule instance) {
		// checkNotNullFromProvides turns a null from the module into a NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.providesLanguageBsController());
	}
}
