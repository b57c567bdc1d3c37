/*
 * Supplies a SyllabusHomeController straight from the module's provideSyllabusHomeController. That
 * method takes no arguments, so the factory holds only the module and has no providers to resolve.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.controllers.SyllabusHomeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusHomeFragmentModule_ProvideSyllabusHomeControllerFactory implements Factory<SyllabusHomeController> {
  private final SyllabusHomeFragmentModule module;

  public SyllabusHomeFragmentModule_ProvideSyllabusHomeControllerFactory(
      SyllabusHomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public SyllabusHomeController get() {
    // Each call runs the module method again, and nothing is cached here.
    return provideSyllabusHomeController(module);
  }

  public static SyllabusHomeController provideSyllabusHomeController(
      SyllabusHomeFragmentModule instance) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSyllabusHomeController());
  }

  public static SyllabusHomeFragmentModule_ProvideSyllabusHomeControllerFactory create(SyllabusHomeFragmentModule module) {
    return new SyllabusHomeFragmentModule_ProvideSyllabusHomeControllerFactory(module);
  }
}
