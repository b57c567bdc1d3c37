/*
 * Supplies the EducatorsListController returned by the module's provider method. That method takes
 * no arguments, so the module is the only stored dependency. A null return is rejected with a
 * NullPointerException.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.epoxy.controller.EducatorsListController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorsListFragModule_ProvidesEducatorsListControllerFactory implements Factory<EducatorsListController> {
  private final EducatorsListFragModule module;

  public EducatorsListFragModule_ProvidesEducatorsListControllerFactory(
      EducatorsListFragModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every request; whether the same controller comes back depends on the
   * module.
   */
  @Override
  public EducatorsListController get() {
    return providesEducatorsListController(module);
  }

  public static EducatorsListController providesEducatorsListController(
      EducatorsListFragModule instance) {
    // checkNotNullFromProvides makes a null from the module fail here instead of at the point of
    // use.
    return Preconditions.checkNotNullFromProvides(instance.providesEducatorsListController());
  }

  public static EducatorsListFragModule_ProvidesEducatorsListControllerFactory create(EducatorsListFragModule module) {
    return new EducatorsListFragModule_ProvidesEducatorsListControllerFactory(module);
  }
}
