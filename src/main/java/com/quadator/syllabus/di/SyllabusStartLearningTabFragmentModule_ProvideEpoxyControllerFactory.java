/*
 * Builds the SyllabusStartLearningController used by the start-learning tab. It needs both a
 * SyllabusActivity and a SyllabusStartLearningFragment, each drawn from its own provider. The get
 * method resolves the two providers and passes them to the static provideEpoxyController, which
 * calls SyllabusStartLearningTabFragmentModule.provideEpoxyController and rejects a null result.
 * The static create method wires the module and both providers into a Factory.
 */
package com.quadator.syllabus.di;

import dagger.internal.Factory;
import com.quadator.syllabus.epoxy.controller.SyllabusStartLearningController;
import com.quadator.syllabus.ui.SyllabusActivity;
import com.quadator.syllabus.ui.fragments.SyllabusStartLearningFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusStartLearningTabFragmentModule_ProvideEpoxyControllerFactory implements Factory<SyllabusStartLearningController> {
  private final SyllabusStartLearningTabFragmentModule module;

  /**
   * Typed to SyllabusActivity rather than a start-learning activity, so whatever binding supplies
   * a SyllabusActivity must be reachable from this module's graph.
   */
  private final Provider<SyllabusActivity> activityProvider;

  private final Provider<SyllabusStartLearningFragment> fragmentProvider;

  public SyllabusStartLearningTabFragmentModule_ProvideEpoxyControllerFactory(
      SyllabusStartLearningTabFragmentModule module, Provider<SyllabusActivity> activityProvider,
      Provider<SyllabusStartLearningFragment> fragmentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SyllabusStartLearningController get() {
    // The activity is resolved before the fragment. Both lookups and the module call happen again
    // on every get.
    return provideEpoxyController(module, activityProvider.get(), fragmentProvider.get());
  }

  public static SyllabusStartLearningController provideEpoxyController(
      SyllabusStartLearningTabFragmentModule module, SyllabusActivity activity,
      SyllabusStartLearningFragment fragment) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module gives back
    // null, so a controller returned from here is never null.
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(activity, fragment));
  }

  public static SyllabusStartLearningTabFragmentModule_ProvideEpoxyControllerFactory create(SyllabusStartLearningTabFragmentModule module, Provider<SyllabusActivity> activityProvider,
      Provider<SyllabusStartLearningFragment> fragmentProvider) {
    return new SyllabusStartLearningTabFragmentModule_ProvideEpoxyControllerFactory(module, activityProvider, fragmentProvider);
  }
}
