/*
 * Supplies a Context for the topic screen by passing the PracticeTopicFragment from its provider
 * to PracticeTopicFragmentBuilderModule.providesContext. The same module's controller provider
 * takes a Context along with a PracticeTopicClickListener.
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.practice.ui.fragments.PracticeTopicFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeTopicFragmentBuilderModule_ProvidesContextFactory implements Factory<Context> {
  private final PracticeTopicFragmentBuilderModule module;

  private final Provider<PracticeTopicFragment> fragmentProvider;

  public PracticeTopicFragmentBuilderModule_ProvidesContextFactory(
      PracticeTopicFragmentBuilderModule module,
      Provider<PracticeTopicFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is requested on each call, and the result is not retained.
    return providesContext(module, fragmentProvider.get());
  }

  public static Context providesContext(PracticeTopicFragmentBuilderModule module,
      PracticeTopicFragment fragment) {
    // If the module yields a null Context, a NullPointerException is raised here.
    return Preconditions.checkNotNullFromProvides(module.providesContext(fragment));
  }

  public static PracticeTopicFragmentBuilderModule_ProvidesContextFactory create(PracticeTopicFragmentBuilderModule module, Provider<PracticeTopicFragment> fragmentProvider) {
    return new PracticeTopicFragmentBuilderModule_ProvidesContextFactory(module, fragmentProvider);
  }
}
