/*
 * Builds a SyllabusSearchHomeController from a Context and a SyllabusSearchHomeFragment, each
 * supplied by its own provider. The get method resolves both providers and delegates to the static
 * provideSyllabusSearchHomeController, which calls the module and rejects a null result. The
 * static create method takes the module and both providers in constructor order and wraps them in
 * a Factory.
 */
package com.quadator.syllabus.di;

import android.content.Context;

import com.quadator.syllabus.epoxy.controller.SyllabusSearchHomeController;
import com.quadator.syllabus.ui.fragments.SyllabusSearchHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusSearchHomeFragmentModule_ProvideSyllabusSearchHomeControllerFactory implements Factory<SyllabusSearchHomeController> {
  private final SyllabusSearchHomeFragmentModule module;

  /**
   * Kept as a provider rather than a resolved Context, so the Context is only obtained when a
   * controller is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SyllabusSearchHomeFragment> fragmentProvider;

  public SyllabusSearchHomeFragmentModule_ProvideSyllabusSearchHomeControllerFactory(SyllabusSearchHomeFragmentModule module, Provider<Context> contextProvider, Provider<SyllabusSearchHomeFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SyllabusSearchHomeController get() {
    // The Context is resolved before the fragment, and both are resolved again on every call,
    // since no controller is stored.
    return provideSyllabusSearchHomeController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static SyllabusSearchHomeController provideSyllabusSearchHomeController(
      SyllabusSearchHomeFragmentModule module, Context context,
      SyllabusSearchHomeFragment fragment) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so callers of this
    // static method never receive a null controller.
    return Preconditions.checkNotNullFromProvides(module.provideSyllabusSearchHomeController(context, fragment));
  }

  public static SyllabusSearchHomeFragmentModule_ProvideSyllabusSearchHomeControllerFactory create(SyllabusSearchHomeFragmentModule module, Provider<Context> contextProvider, Provider<SyllabusSearchHomeFragment> fragmentProvider) {
    return new SyllabusSearchHomeFragmentModule_ProvideSyllabusSearchHomeControllerFactory(module, contextProvider, fragmentProvider);
  }
}
