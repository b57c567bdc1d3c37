/*
 * Supplies an Android Context for the end-screen fragment graph and exposes the module's
 * provideContext result as a Factory<Context>. Each get() pulls the fragment from its provider and
 * delegates to the static provideContext, which calls the module and null-checks the answer.
 * create() and the constructor only store the two collaborators.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.fragments.CompeteEndScreenFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteEndScreenFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final CompeteEndScreenFragmentModule module;

  private final Provider<CompeteEndScreenFragment> fragmentProvider;

  public CompeteEndScreenFragmentModule_ProvideContextFactory(CompeteEndScreenFragmentModule module,
      Provider<CompeteEndScreenFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached, so each get() fetches the fragment again and asks the module anew.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CompeteEndScreenFragmentModule instance,
      CompeteEndScreenFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static CompeteEndScreenFragmentModule_ProvideContextFactory create(CompeteEndScreenFragmentModule module, Provider<CompeteEndScreenFragment> fragmentProvider) {
    return new CompeteEndScreenFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
