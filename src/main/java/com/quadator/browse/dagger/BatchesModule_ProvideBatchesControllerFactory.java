/*
 * Supplies a BatchesController for BatchesFragment: get() resolves the fragment and passes it,
 * together with the stored module, to provideBatchesController. No instance is cached here, so two
 * get() calls produce two module calls.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.epoxy.controller.BatchesController;
import com.quadator.browse.ui.fragments.BatchesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesModule_ProvideBatchesControllerFactory implements Factory<BatchesController> {
    private final BatchesModule module;
    private final Provider<BatchesFragment> fragmentProvider;

    public BatchesModule_ProvideBatchesControllerFactory(BatchesModule module, Provider<BatchesFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BatchesController get() {
        return provideBatchesController(module, fragmentProvider.get());
    }

    public static BatchesModule_ProvideBatchesControllerFactory create(BatchesModule module, Provider<BatchesFragment> fragmentProvider) {
    return new BatchesModule_ProvideBatchesControllerFactory(module, fragmentProvider);
  }

  public static BatchesController provideBatchesController(BatchesModule instance, BatchesFragment fragment) {
        // A null result from the module fails at this point with a NullPointerException instead of
        // reaching the fragment later.
        return Preconditions.checkNotNullFromProvides(instance.provideBatchesController(fragment));
    }
}
