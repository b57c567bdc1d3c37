/*
 * Supplies a HomeBatchesController by calling HomeBatchesModule.provideHomeBatchesController with
 * a BrowseActivity as the context and a HomeBatchListener. get() resolves both providers each time
 * and passes them, with the stored module, to the static helper. The helper refuses a null
 * controller.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.epoxy.controller.HomeBatchesController;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.utils.HomeBatchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBatchesModule_ProvideHomeBatchesControllerFactory implements Factory<HomeBatchesController> {
  private final HomeBatchesModule module;

  private final Provider<BrowseActivity> contextProvider;

  private final Provider<HomeBatchListener> listenerProvider;

  public HomeBatchesModule_ProvideHomeBatchesControllerFactory(HomeBatchesModule module,
      Provider<BrowseActivity> contextProvider, Provider<HomeBatchListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public HomeBatchesController get() {
    // A new context and listener lookup happens on every call, and this class caches nothing.
    return provideHomeBatchesController(module, contextProvider.get(), listenerProvider.get());
  }

  public static HomeBatchesModule_ProvideHomeBatchesControllerFactory create(
      HomeBatchesModule module, Provider<BrowseActivity> contextProvider,
      Provider<HomeBatchListener> listenerProvider) {
    return new HomeBatchesModule_ProvideHomeBatchesControllerFactory(module, contextProvider, listenerProvider);
  }

  public static HomeBatchesController provideHomeBatchesController(HomeBatchesModule instance,
      BrowseActivity context, HomeBatchListener listener) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideHomeBatchesController(context, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
