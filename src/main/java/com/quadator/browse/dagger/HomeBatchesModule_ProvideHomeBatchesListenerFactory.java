/*
 * Supplies the HomeBatchListener for a HomeBatchesFragment. get() resolves the fragment, and the
 * static helper calls the module's provideHomeBatchesListener with it and then returns that same
 * fragment as the listener.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeBatchesFragment;
import com.quadator.browse.utils.HomeBatchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBatchesModule_ProvideHomeBatchesListenerFactory implements Factory<HomeBatchListener> {
  private final HomeBatchesModule module;

  private final Provider<HomeBatchesFragment> fragmentProvider;

  public HomeBatchesModule_ProvideHomeBatchesListenerFactory(HomeBatchesModule module,
      Provider<HomeBatchesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeBatchListener get() {
    return provideHomeBatchesListener(module, fragmentProvider.get());
  }

  public static HomeBatchesModule_ProvideHomeBatchesListenerFactory create(
      HomeBatchesModule module, Provider<HomeBatchesFragment> fragmentProvider) {
    return new HomeBatchesModule_ProvideHomeBatchesListenerFactory(module, fragmentProvider);
  }

  public static HomeBatchListener provideHomeBatchesListener(HomeBatchesModule instance,
      HomeBatchesFragment fragment) {
    // The module hands back the fragment itself as the listener
    instance.provideHomeBatchesListener(fragment);
    // A null fragment stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException at runtime if HomeBatchesFragment does not implement
    // HomeBatchListener.
    return (HomeBatchListener) fragment;
  }
}
