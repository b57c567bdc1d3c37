/*
 * Obtains a LanguageBsController from LmpQuestionFragmentModule, whose method takes no arguments,
 * so the module is the only stored state. get() and the static providesLanguageBsController both
 * end in the same module call.
 */
package com.quadator.unacademyhome.lmp.dagger;

import com.quadator.unacademyhome.lmp.controllers.LanguageBsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory implements Factory<LanguageBsController> {
    private final LmpQuestionFragmentModule module;

    public LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory(LmpQuestionFragmentModule lmpQuestionFragmentModule) {
        this.module = lmpQuestionFragmentModule;
    }

    public static LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory create(LmpQuestionFragmentModule lmpQuestionFragmentModule) {
        return new LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory(lmpQuestionFragmentModule);
    }

    public static LanguageBsController providesLanguageBsController(LmpQuestionFragmentModule lmpQuestionFragmentModule) {
        // A null from the module raises a NullPointerException with this message.
        return (LanguageBsController) Preconditions.checkNotNull(lmpQuestionFragmentModule.providesLanguageBsController(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LanguageBsController get() {
        // Calls the module on every get(); whether the same controller comes back depends on the
        // module alone.
        return providesLanguageBsController(this.module);
    }
}
