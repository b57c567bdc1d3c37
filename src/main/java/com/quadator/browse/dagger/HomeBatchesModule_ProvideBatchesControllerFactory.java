/*
 * Supplies a BatchesController by passing a BrowseActivity and a HomeBatchesFragment from their
 * providers to HomeBatchesModule.provideBatchesController. Both get() and the static
 * provideBatchesController go through the same null check, and create() only stores the providers
 * until get() runs.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.epoxy.controller.BatchesController;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.fragments.HomeBatchesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBatchesModule_ProvideBatchesControllerFactory implements Factory<BatchesController> {
  private final HomeBatchesModule module;

  private final Provider<BrowseActivity> contextProvider;

  private final Provider<HomeBatchesFragment> fragmentProvider;

  public HomeBatchesModule_ProvideBatchesControllerFactory(HomeBatchesModule module,
      Provider<BrowseActivity> contextProvider,
      Provider<HomeBatchesFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BatchesController get() {
    // Each call queries both providers again and invokes the module method again; no controller is
    // held between calls.
    return provideBatchesController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static HomeBatchesModule_ProvideBatchesControllerFactory create(HomeBatchesModule module,
      Provider<BrowseActivity> contextProvider,
      Provider<HomeBatchesFragment> fragmentProvider) {
    return new HomeBatchesModule_ProvideBatchesControllerFactory(module, contextProvider, fragmentProvider);
  }

  public static BatchesController provideBatchesController(HomeBatchesModule module,
      BrowseActivity context, HomeBatchesFragment fragment) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(module.provideBatchesController(context, fragment));
  }
}
