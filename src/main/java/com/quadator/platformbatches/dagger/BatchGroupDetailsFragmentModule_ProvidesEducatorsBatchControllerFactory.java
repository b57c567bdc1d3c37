/*
 * Supplies an EducatorsBatchController built by
 * BatchGroupDetailsFragmentModule.providesEducatorsBatchController from a single PreSubTextHelper.
 * The helper is resolved from its provider each time get() runs. Unlike the other fragment-module
 * factories here, this one needs no Activity, and a null from the module triggers a
 * NullPointerException.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.batchescommon.epoxy.controller.EducatorsBatchController;
import com.quadator.presubscription.api.interfaces.PreSubTextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory implements Factory<EducatorsBatchController> {
  private final BatchGroupDetailsFragmentModule module;

  private final Provider<PreSubTextHelper> textHelperProvider;

  public BatchGroupDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory(
      BatchGroupDetailsFragmentModule module, Provider<PreSubTextHelper> textHelperProvider) {
    this.module = module;
    this.textHelperProvider = textHelperProvider;
  }

  @Override
  public EducatorsBatchController get() {
    // Nothing is cached, so every call resolves the text helper again and runs the module method.
    return providesEducatorsBatchController(module, textHelperProvider.get());
  }

  /**
   * textHelperProvider is a resolved PreSubTextHelper here, not a Provider.
   */
  public static EducatorsBatchController providesEducatorsBatchController(
      BatchGroupDetailsFragmentModule instance, PreSubTextHelper textHelperProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesEducatorsBatchController(textHelperProvider));
  }

  public static BatchGroupDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory create(BatchGroupDetailsFragmentModule module, Provider<PreSubTextHelper> textHelperProvider) {
    return new BatchGroupDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory(module, textHelperProvider);
  }
}
