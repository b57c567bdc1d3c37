/*
 * Supplies a PreferenceController by calling providePreferenceEpoxyController on the held
 * AddCoursePlannerPreferenceFragmentModule. Unlike its sibling factories, it needs no other
 * providers, since the module method takes no arguments. The static helper does the call and the
 * null check, so get and outside callers share one path.
 */
package com.quadator.unacademyhome.di.module.addCoursePlanner;

import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.PreferenceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory implements Factory<PreferenceController> {
  private final AddCoursePlannerPreferenceFragmentModule module;

  public AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory(
      AddCoursePlannerPreferenceFragmentModule module) {
    this.module = module;
  }

  @Override
  public PreferenceController get() {
    // This class keeps no instance, so each get call runs the module method again.
    return providePreferenceEpoxyController(module);
  }

  public static AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory create(
      AddCoursePlannerPreferenceFragmentModule module) {
    return new AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory(module);
  }

  public static PreferenceController providePreferenceEpoxyController(
      AddCoursePlannerPreferenceFragmentModule instance) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // no caller ever receives a null controller.
    return Preconditions.checkNotNull(instance.providePreferenceEpoxyController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
