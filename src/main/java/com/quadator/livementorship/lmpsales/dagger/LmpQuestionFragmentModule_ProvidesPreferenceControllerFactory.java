/*
 * Provides a PreferenceController by calling the module's no-argument providesPreferenceController
 * and rejecting a null result; it depends on nothing but the module instance.
 */
package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.livementorship.lmpsales.controllers.PreferenceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory implements Factory<PreferenceController> {
	private final LmpQuestionFragmentModule module;

	public LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory(
			LmpQuestionFragmentModule module) {
		this.module = module;
	}

	public static LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory create(LmpQuestionFragmentModule module) {
		return new LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory(module);
	}

	@Override
	public PreferenceController get() {
		// Delegates to the static path, so each get asks the module again and nothing is cached
		// here.
		return providesPreferenceController(module);
	}

	public static PreferenceController providesPreferenceController(LmpQuestionFragmentModule instance) {
		// A null from the module becomes a NullPointerException rather than a null controller.
		return Preconditions.checkNotNullFromProvides(instance.providesPreferenceController());
	}
}
