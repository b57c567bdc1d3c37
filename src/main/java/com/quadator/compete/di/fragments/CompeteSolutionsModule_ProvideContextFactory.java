/*
 * Provides a Context for the solutions fragment by calling CompeteSolutionsModule.provideContext,
 * wrapped as a Factory<Context>. get() takes the fragment from its provider and passes it to the
 * static provideContext. Its null check means a null from the module throws instead of being
 * injected.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.fragments.CompeteSolutionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteSolutionsModule_ProvideContextFactory implements Factory<Context> {
  private final CompeteSolutionsModule module;

  private final Provider<CompeteSolutionsFragment> fragmentProvider;

  public CompeteSolutionsModule_ProvideContextFactory(CompeteSolutionsModule module,
      Provider<CompeteSolutionsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // Each call repeats the fragment lookup; nothing is cached.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CompeteSolutionsModule instance,
      CompeteSolutionsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static CompeteSolutionsModule_ProvideContextFactory create(CompeteSolutionsModule module, Provider<CompeteSolutionsFragment> fragmentProvider) {
    return new CompeteSolutionsModule_ProvideContextFactory(module, fragmentProvider);
  }
}
