/*
 * Produces a Context from a DownloadHomeFragment. get resolves the fragment from its provider and
 * asks the module's provideContext for the context, and the static helper rejects a null result.
 * Nothing is resolved at construction time, and each get repeats both steps.
 */
package com.quadator.download.di;

import android.content.Context;

import com.quadator.download.ui.DownloadHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadHomeFragModule_ProvideContextFactory implements Factory<Context> {
  private final DownloadHomeFragModule module;

  private final Provider<DownloadHomeFragment> fragmentProvider;

  public DownloadHomeFragModule_ProvideContextFactory(DownloadHomeFragModule module,
      Provider<DownloadHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(DownloadHomeFragModule instance,
      DownloadHomeFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null for this
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static DownloadHomeFragModule_ProvideContextFactory create(DownloadHomeFragModule module, Provider<DownloadHomeFragment> fragmentProvider) {
    return new DownloadHomeFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
