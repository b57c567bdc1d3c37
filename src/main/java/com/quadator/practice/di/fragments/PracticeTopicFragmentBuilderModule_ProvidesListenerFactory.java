/*
 * Provides the PracticeTopicClickListener by passing the PracticeTopicFragment from its provider
 * to PracticeTopicFragmentBuilderModule.providesListener. The same module's controller provider
 * takes this listener type as its second input.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.PracticeTopicClickListener;
import com.quadator.practice.ui.fragments.PracticeTopicFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeTopicFragmentBuilderModule_ProvidesListenerFactory implements Factory<PracticeTopicClickListener> {
  private final PracticeTopicFragmentBuilderModule module;

  private final Provider<PracticeTopicFragment> fragmentProvider;

  public PracticeTopicFragmentBuilderModule_ProvidesListenerFactory(
      PracticeTopicFragmentBuilderModule module,
      Provider<PracticeTopicFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PracticeTopicClickListener get() {
    // Each call fetches the fragment again, and no listener is cached here.
    return providesListener(module, fragmentProvider.get());
  }

  public static PracticeTopicClickListener providesListener(
      PracticeTopicFragmentBuilderModule module, PracticeTopicFragment fragment) {
    // A null listener from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesListener(fragment));
  }

  public static PracticeTopicFragmentBuilderModule_ProvidesListenerFactory create(PracticeTopicFragmentBuilderModule module, Provider<PracticeTopicFragment> fragmentProvider) {
    return new PracticeTopicFragmentBuilderModule_ProvidesListenerFactory(module, fragmentProvider);
  }
}
