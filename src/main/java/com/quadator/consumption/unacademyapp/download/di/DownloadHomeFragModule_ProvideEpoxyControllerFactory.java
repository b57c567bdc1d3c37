/*
 * Builds a DownloadHomeController through the module's provideEpoxyController, feeding it a
 * Context and a DownloadHomeFragment drawn from two separate providers. create and the constructor
 * only store the module and the providers; the controller is requested from the module only when
 * get or the static provideEpoxyController runs.
 */
package com.quadator.consumption.unacademyapp.download.di;

import android.content.Context;

import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadHomeController;
import com.quadator.consumption.unacademyapp.download.ui.DownloadHomeFragment;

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
    // The Context is resolved before the fragment on every get; nothing is cached here, so each
    // call goes back to the module for a controller.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static DownloadHomeFragModule_ProvideEpoxyControllerFactory create(
      DownloadHomeFragModule module, Provider<Context> contextProvider,
      Provider<DownloadHomeFragment> fragmentProvider) {
    return new DownloadHomeFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }

  public static DownloadHomeController provideEpoxyController(DownloadHomeFragModule instance,
      Context context, DownloadHomeFragment fragment) {
    // Throws NullPointerException with this message if the module returns no controller.
    return Preconditions.checkNotNull(instance.provideEpoxyController(context,fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
