/*
 * Adapts the module's no-argument providesEducatorProfileNavigation into a Dagger Factory for
 * EducatorProfileNavigation. Every get() calls the module afresh with no caching here, and
 * checkNotNullFromProvides turns a null return into a NullPointerException.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.api.EducatorProfileNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileNavigationBuilder_ProvidesEducatorProfileNavigationFactory implements Factory<EducatorProfileNavigation> {
  private final EducatorProfileNavigationBuilder module;

  public EducatorProfileNavigationBuilder_ProvidesEducatorProfileNavigationFactory(
      EducatorProfileNavigationBuilder module) {
    this.module = module;
  }

  @Override
  public EducatorProfileNavigation get() {
    return providesEducatorProfileNavigation(module);
  }

  public static EducatorProfileNavigation providesEducatorProfileNavigation(
      EducatorProfileNavigationBuilder module) {
    return Preconditions.checkNotNullFromProvides(module.providesEducatorProfileNavigation());
  }

  /**
   * The module is stored as is and reused for every get(); a null module fails only when get() is
   * first called.
   */
  public static EducatorProfileNavigationBuilder_ProvidesEducatorProfileNavigationFactory create(EducatorProfileNavigationBuilder module) {
    return new EducatorProfileNavigationBuilder_ProvidesEducatorProfileNavigationFactory(module);
  }
}
