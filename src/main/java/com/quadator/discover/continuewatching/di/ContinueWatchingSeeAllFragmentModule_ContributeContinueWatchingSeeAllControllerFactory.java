/*
 * Builds the screen's controller from a click listener through
 * ContinueWatchingSeeAllFragmentModule. get obtains a listener from its provider, and the static
 * contribute method then calls the module with it and rejects a null controller.
 */
package com.quadator.discover.continuewatching.di;

import com.quadator.discover.continuewatching.ContinueWatchingSeeAllClickListener;
import com.quadator.discover.continuewatching.ContinueWatchingSeeAllController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllControllerFactory implements Factory<ContinueWatchingSeeAllController> {
  private final ContinueWatchingSeeAllFragmentModule module;

  private final Provider<ContinueWatchingSeeAllClickListener> listenerProvider;

  public ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllControllerFactory(
      ContinueWatchingSeeAllFragmentModule module,
      Provider<ContinueWatchingSeeAllClickListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ContinueWatchingSeeAllController get() {
    // The listener provider is queried on every call, and each call returns whatever the module
    // builds from that listener; no instance is kept here.
    return contributeContinueWatchingSeeAllController(module, listenerProvider.get());
  }

  public static ContinueWatchingSeeAllController contributeContinueWatchingSeeAllController(
      ContinueWatchingSeeAllFragmentModule instance,
      ContinueWatchingSeeAllClickListener listener) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.contributeContinueWatchingSeeAllController(listener));
  }

  public static ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllControllerFactory create(ContinueWatchingSeeAllFragmentModule module, Provider<ContinueWatchingSeeAllClickListener> listenerProvider) {
    // Static counterpart of the constructor.
    return new ContinueWatchingSeeAllFragmentModule_ContributeContinueWatchingSeeAllControllerFactory(module, listenerProvider);
  }
}
