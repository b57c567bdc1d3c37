/*
 * Derives an Android Context from a PracticeHomeFragment. get() resolves the fragment, and the
 * static providesContext asks PracticeHomeFragmentBuilderModule for the context, throwing
 * NullPointerException if the module returns null. create() binds a module and a fragment
 * provider, leaving the fragment lookup until get().
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.practice.ui.fragments.PracticeHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeHomeFragmentBuilderModule_ProvidesContextFactory implements Factory<Context> {
  private final PracticeHomeFragmentBuilderModule module;

  private final Provider<PracticeHomeFragment> fragmentProvider;

  public PracticeHomeFragmentBuilderModule_ProvidesContextFactory(
      PracticeHomeFragmentBuilderModule module,
      Provider<PracticeHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is resolved on each call, so the Context always comes from the fragment the
    // provider currently returns.
    return providesContext(module, fragmentProvider.get());
  }

  public static Context providesContext(PracticeHomeFragmentBuilderModule instance,
      PracticeHomeFragment fragment) {
    // A null context from the module fails here rather than later, where the Context is used.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(fragment));
  }

  public static PracticeHomeFragmentBuilderModule_ProvidesContextFactory create(PracticeHomeFragmentBuilderModule module, Provider<PracticeHomeFragment> fragmentProvider) {
    return new PracticeHomeFragmentBuilderModule_ProvidesContextFactory(module, fragmentProvider);
  }
}
