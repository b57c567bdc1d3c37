package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GLOGoalWelcomeActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for GLOGoalWelcomeActivity; adds nothing beyond AndroidInjector.
 */
public interface GloModule_ContributeGLOGoalWelcomeActivity$GLOGoalWelcomeActivitySubcomponent extends AndroidInjector<GLOGoalWelcomeActivity> {
}
