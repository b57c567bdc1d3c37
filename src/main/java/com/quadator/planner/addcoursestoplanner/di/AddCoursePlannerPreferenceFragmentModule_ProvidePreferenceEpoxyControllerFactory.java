/*
 * Dagger factory that yields a PreferenceController from AddCoursePlannerPreferenceFragmentModule.
 * Its get() and static providePreferenceEpoxyController both go to the module's
 * providePreferenceEpoxyController, and create wraps the constructor. The factory holds only the
 * module.
 */
package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.epoxy.controller.PreferenceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory implements Factory<PreferenceController> {
  private final AddCoursePlannerPreferenceFragmentModule module;

  public AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory(
      AddCoursePlannerPreferenceFragmentModule module) {
    this.module = module;
  }

  @Override
  public PreferenceController get() {
    return providePreferenceEpoxyController(module);
  }

  public static PreferenceController providePreferenceEpoxyController(
      AddCoursePlannerPreferenceFragmentModule module) {
    // No instance is kept here, so each call invokes the module anew; a null from the module
    // throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.providePreferenceEpoxyController());
  }

  public static AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory create(AddCoursePlannerPreferenceFragmentModule module) {
    return new AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory(module);
  }
}
