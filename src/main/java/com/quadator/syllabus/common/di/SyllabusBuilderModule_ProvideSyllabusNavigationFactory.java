/*
 * Exposes the SyllabusNavigation from SyllabusBuilderModule to dependency injection. get()
 * forwards to the static provideSyllabusNavigation, which calls the module and throws if it
 * returns null. The factory has no other inputs, so the module's method alone decides whether
 * calls share an instance.
 */
package com.quadator.syllabus.common.di;

import com.quadator.syllabus.api.SyllabusNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusBuilderModule_ProvideSyllabusNavigationFactory implements Factory<SyllabusNavigation> {
  private final SyllabusBuilderModule module;

  public SyllabusBuilderModule_ProvideSyllabusNavigationFactory(SyllabusBuilderModule module) {
    this.module = module;
  }

  @Override
  public SyllabusNavigation get() {
    return provideSyllabusNavigation(module);
  }

  public static SyllabusNavigation provideSyllabusNavigation(SyllabusBuilderModule module) {
    // The null check makes a missing navigation fail at injection time with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSyllabusNavigation());
  }

  public static SyllabusBuilderModule_ProvideSyllabusNavigationFactory create(SyllabusBuilderModule module) {
    return new SyllabusBuilderModule_ProvideSyllabusNavigationFactory(module);
  }
}
