/*
 * Builds the DownloadHomeController. get resolves a Context and the DownloadHomeFragment from
 * separate providers and passes both to the module's provideEpoxyController. The static helper
 * rejects a null result. The factory stores only the module and providers, so a new request to the
 * module happens on every get.
 */
package com.quadator.download.di;

import android.content.Context;

import com.quadator.download.epoxy.controller.DownloadHomeController;
import com.quadator.download.ui.DownloadHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadHomeFragModule_ProvideEpoxyControllerFactory implements Factory<DownloadHomeController> {
  private final DownloadHomeFragModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadHomeFragment> fragmentProvider;

  public DownloadHomeFragModule_ProvideEpoxyControllerFactory(DownloadHomeFragModule module,
      Provider<Context> contextProvider, Provider<DownloadHomeFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DownloadHomeController get() {
    // Java evaluates arguments left to right, so contextProvider is resolved before
    // fragmentProvider on each call.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static DownloadHomeController provideEpoxyController(DownloadHomeFragModule instance,
      Context context, DownloadHomeFragment fragment) {
    // A null controller from the module makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context, fragment));
  }

  public static DownloadHomeFragModule_ProvideEpoxyControllerFactory create(DownloadHomeFragModule module, Provider<Context> contextProvider, Provider<DownloadHomeFragment> fragmentProvider) {
    return new DownloadHomeFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
