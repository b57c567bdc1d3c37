/*
 * Obtains a PreferenceController from LmpQuestionFragmentModule, whose method takes no arguments,
 * so this class holds only the module. get() delegates to the static providesPreferenceController,
 * which callers may also use directly.
 */
package com.quadator.unacademyhome.lmp.dagger;

import com.quadator.unacademyhome.lmp.controllers.PreferenceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory implements Factory<PreferenceController> {
    private final LmpQuestionFragmentModule module;

    public LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory(LmpQuestionFragmentModule lmpQuestionFragmentModule) {
        this.module = lmpQuestionFragmentModule;
    }

    public static LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory create(LmpQuestionFragmentModule lmpQuestionFragmentModule) {
        return new LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory(lmpQuestionFragmentModule);
    }

    public static PreferenceController providesPreferenceController(LmpQuestionFragmentModule lmpQuestionFragmentModule) {
        // A null from the module raises a NullPointerException with this message.
        return (PreferenceController) Preconditions.checkNotNull(lmpQuestionFragmentModule.providesPreferenceController(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public PreferenceController get() {
        // No instance is kept here; each call asks the module again, so any reuse comes from the
        // module.
        return providesPreferenceController(this.module);
    }
}
