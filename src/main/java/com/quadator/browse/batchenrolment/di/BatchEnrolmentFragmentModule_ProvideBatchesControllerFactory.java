/*
 * Builds a BatchesController for BatchEnrolmentFragment by resolving the fragment from its
 * provider and handing it to the module's provideBatchesController method. Each get() call
 * resolves the fragment again and calls the module again, so the factory itself keeps no
 * controller.
 */
package com.quadator.browse.batchenrolment.di;

import com.quadator.browse.batchenrolment.BatchEnrolmentFragment;
import com.quadator.browse.epoxy.controller.BatchesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchEnrolmentFragmentModule_ProvideBatchesControllerFactory implements Factory<BatchesController> {
    private final BatchEnrolmentFragmentModule module;
    private final Provider<BatchEnrolmentFragment> fragmentProvider;

    public BatchEnrolmentFragmentModule_ProvideBatchesControllerFactory(BatchEnrolmentFragmentModule module, Provider<BatchEnrolmentFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BatchesController get() {
        return provideBatchesController(module, fragmentProvider.get());
    }

    public static BatchEnrolmentFragmentModule_ProvideBatchesControllerFactory create(BatchEnrolmentFragmentModule module, Provider<BatchEnrolmentFragment> fragmentProvider) {
    return new BatchEnrolmentFragmentModule_ProvideBatchesControllerFactory(module, fragmentProvider);
  }

  public static BatchesController provideBatchesController(BatchEnrolmentFragmentModule instance, BatchEnrolmentFragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so callers of get() never receive a null controller.
        return Preconditions.checkNotNullFromProvides(instance.provideBatchesController(fragment));
    }
}
