/*
 * Supplies the PracticeHomeClickListener for a PracticeHomeFragment. get() resolves the fragment,
 * and the static providesListener asks PracticeHomeFragmentBuilderModule to turn it into a
 * listener, rejecting a null result with NullPointerException. create() pairs a module with the
 * fragment provider, deferring the fragment lookup until get().
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.PracticeHomeClickListener;
import com.quadator.practice.ui.fragments.PracticeHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeHomeFragmentBuilderModule_ProvidesListenerFactory implements Factory<PracticeHomeClickListener> {
  private final PracticeHomeFragmentBuilderModule module;

  private final Provider<PracticeHomeFragment> fragmentProvider;

  public PracticeHomeFragmentBuilderModule_ProvidesListenerFactory(
      PracticeHomeFragmentBuilderModule module,
      Provider<PracticeHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PracticeHomeClickListener get() {
    // The listener is built from whatever fragment the provider returns at call time; no listener
    // is cached between calls.
    return providesListener(module, fragmentProvider.get());
  }

  public static PracticeHomeClickListener providesListener(
      PracticeHomeFragmentBuilderModule instance, PracticeHomeFragment fragment) {
    // A null listener from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesListener(fragment));
  }

  public static PracticeHomeFragmentBuilderModule_ProvidesListenerFactory create(PracticeHomeFragmentBuilderModule module, Provider<PracticeHomeFragment> fragmentProvider) {
    return new PracticeHomeFragmentBuilderModule_ProvidesListenerFactory(module, fragmentProvider);
  }
}
