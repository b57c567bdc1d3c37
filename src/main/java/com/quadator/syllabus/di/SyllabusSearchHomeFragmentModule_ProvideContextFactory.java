/*
 * Produces an Android Context for the search home screen by resolving a SyllabusSearchHomeFragment
 * and asking SyllabusSearchHomeFragmentModule.provideContext for it. The get method and the static
 * provideContext share one path, so a direct caller gets the same null check as injection does.
 */
package com.quadator.syllabus.di;

import dagger.internal.Factory;
import android.content.Context;

import com.quadator.syllabus.ui.fragments.SyllabusSearchHomeFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusSearchHomeFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final SyllabusSearchHomeFragmentModule module;

  private final Provider<SyllabusSearchHomeFragment> fragmentProvider;

  public SyllabusSearchHomeFragmentModule_ProvideContextFactory(
      SyllabusSearchHomeFragmentModule module,
      Provider<SyllabusSearchHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is looked up afresh on each get, so the Context follows whatever fragment the
    // provider currently returns.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(SyllabusSearchHomeFragmentModule module,
      SyllabusSearchHomeFragment fragment) {
    // A null Context from the module fails here with a NullPointerException instead of reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static SyllabusSearchHomeFragmentModule_ProvideContextFactory create(SyllabusSearchHomeFragmentModule module,
      Provider<SyllabusSearchHomeFragment> fragmentProvider) {
    return new SyllabusSearchHomeFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
