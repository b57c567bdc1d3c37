/*
 * Yields a Context by handing the DownloadHomeFragment from fragmentProvider to the module's
 * provideContext. The module and the provider are stored at construction or through create.
 */
package com.quadator.consumption.unacademyapp.download.di;

import android.content.Context;

import com.quadator.consumption.unacademyapp.download.ui.DownloadHomeFragment;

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
    // Resolves the fragment on each call, so the Context follows whatever fragment the provider
    // gives at that moment.
    return provideContext(module, fragmentProvider.get());
  }

  public static DownloadHomeFragModule_ProvideContextFactory create(DownloadHomeFragModule module,
      Provider<DownloadHomeFragment> fragmentProvider) {
    return new DownloadHomeFragModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(DownloadHomeFragModule instance,
      DownloadHomeFragment fragment) {
    // A null Context from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
