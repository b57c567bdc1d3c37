/*
 * Supplies a GLOGoalWelcomeViewModel to the dependency graph by asking
 * GLOGoalWelcomeActivityModule to build one from the welcome activity and an AppViewModelFactory.
 * The static create method binds the module and two providers, get() resolves both providers, and
 * the static provide method makes the module call and rejects a null result.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.glo.GLOGoalWelcomeActivity;
import com.quadator.consumption.setup.glo.viewmodels.GLOGoalWelcomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GLOGoalWelcomeActivityModule_ProvideGLOGoalWelcomeViewModelFactory implements Factory<GLOGoalWelcomeViewModel> {

    private final GLOGoalWelcomeActivityModule module;

    private final Provider<GLOGoalWelcomeActivity> activityProvider;

    private final Provider<AppViewModelFactory> factoryProvider;

    public GLOGoalWelcomeActivityModule_ProvideGLOGoalWelcomeViewModelFactory(
            GLOGoalWelcomeActivityModule module,
            Provider<GLOGoalWelcomeActivity> activityProvider,
            Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public GLOGoalWelcomeViewModel get() {
        // Both providers are resolved on each call rather than in the constructor, so dependencies
        // are looked up lazily and this class caches nothing.
        return provideGLOGoalWelcomeViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static GLOGoalWelcomeViewModel provideGLOGoalWelcomeViewModel(
            GLOGoalWelcomeActivityModule instance,
            GLOGoalWelcomeActivity activity,
            AppViewModelFactory factory) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null view model never reaches an injection site.
        return Preconditions
                .checkNotNullFromProvides(instance.provideGLOGoalWelcomeViewModel(activity, factory));
    }

  public static GLOGoalWelcomeActivityModule_ProvideGLOGoalWelcomeViewModelFactory create(GLOGoalWelcomeActivityModule module, Provider<GLOGoalWelcomeActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GLOGoalWelcomeActivityModule_ProvideGLOGoalWelcomeViewModelFactory(module, activityProvider, factoryProvider);
  }
}
