/*
 * Builds the screen's click listener by handing the current fragment to
 * ContinueWatchingSeeAllFragmentModule. get asks the fragment provider for an instance and passes
 * it, with the module, to the static contribute method, which calls the module and refuses a null
 * result.
 */
package com.quadator.discover.continuewatching.di;

import com.quadator.discover.continuewatching.ContinueWatchingSeeAllClickListener;
import com.quadator.discover.continuewatching.ContinueWatchingSeeAllFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllClickListenerFactory implements Factory<ContinueWatchingSeeAllClickListener> {
  private final ContinueWatchingSeeAllFragmentModule module;

  private final Provider<ContinueWatchingSeeAllFragment> fragmentProvider;

  public ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllClickListenerFactory(
      ContinueWatchingSeeAllFragmentModule module,
      Provider<ContinueWatchingSeeAllFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ContinueWatchingSeeAllClickListener get() {
    // Nothing is cached: every call fetches a fragment and runs the module method again.
    return contributeContinueWatchingSeeAllClickListener(module, fragmentProvider.get());
  }

  public static ContinueWatchingSeeAllClickListener contributeContinueWatchingSeeAllClickListener(
      ContinueWatchingSeeAllFragmentModule instance, ContinueWatchingSeeAllFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null listener.
    return Preconditions.checkNotNullFromProvides(instance.contributeContinueWatchingSeeAllClickListener(fragment));
  }

  /**
   * Same as calling the constructor; kept as a static entry point.
   */
  public static ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllClickListenerFactory create(ContinueWatchingSeeAllFragmentModule module, Provider<ContinueWatchingSeeAllFragment> fragmentProvider) {
    return new ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllClickListenerFactory(module, fragmentProvider);
  }
}
