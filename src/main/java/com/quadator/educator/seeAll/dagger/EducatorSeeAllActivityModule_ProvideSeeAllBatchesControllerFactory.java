/*
 * Supplies the EducatorSeeAllController that drives the see-all list. The controller is built by
 * the module from three values: the activity, an ItemOnClickListener and a BatchGroupHelperApi.
 * Each value comes from its own provider and is resolved anew at every get. Nothing is cached, and
 * the module's result must not be null.
 */
package com.quadator.educator.seeAll.dagger;

import com.quadator.educator.seeAll.epoxy.controller.EducatorSeeAllController;
import com.quadator.educator.seeAll.listeners.ItemOnClickListener;
import com.quadator.educator.seeAll.view.EducatorSeeAllActivity;
import com.quadator.platformbatches.api.BatchGroupHelperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorSeeAllActivityModule_ProvideSeeAllBatchesControllerFactory implements Factory<EducatorSeeAllController> {
  private final EducatorSeeAllActivityModule module;

  private final Provider<EducatorSeeAllActivity> activityProvider;

  /**
   * The listener reaches the controller through this provider. Whether it is shared with other
   * consumers depends on how that provider is scoped, not on this class.
   */
  private final Provider<ItemOnClickListener> listenerProvider;

  private final Provider<BatchGroupHelperApi> batchGroupHelperApiProvider;

  public EducatorSeeAllActivityModule_ProvideSeeAllBatchesControllerFactory(
      EducatorSeeAllActivityModule module, Provider<EducatorSeeAllActivity> activityProvider,
      Provider<ItemOnClickListener> listenerProvider,
      Provider<BatchGroupHelperApi> batchGroupHelperApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.batchGroupHelperApiProvider = batchGroupHelperApiProvider;
  }

  @Override
  public EducatorSeeAllController get() {
    // Providers are resolved in argument order: activity, listener, helper. A failure in an
    // earlier provider stops the later ones from being asked.
    return provideSeeAllBatchesController(module, activityProvider.get(), listenerProvider.get(), batchGroupHelperApiProvider.get());
  }

  public static EducatorSeeAllController provideSeeAllBatchesController(
      EducatorSeeAllActivityModule instance, EducatorSeeAllActivity activity,
      ItemOnClickListener listener, BatchGroupHelperApi batchGroupHelperApi) {
    // A null controller from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSeeAllBatchesController(activity, listener, batchGroupHelperApi));
  }

  /**
   * This static entry point mirrors the constructor and keeps each provider unresolved until get
   * is called.
   */
  public static EducatorSeeAllActivityModule_ProvideSeeAllBatchesControllerFactory create(EducatorSeeAllActivityModule module, Provider<EducatorSeeAllActivity> activityProvider, Provider<ItemOnClickListener> listenerProvider, Provider<BatchGroupHelperApi> batchGroupHelperApiProvider) {
    return new EducatorSeeAllActivityModule_ProvideSeeAllBatchesControllerFactory(module, activityProvider, listenerProvider, batchGroupHelperApiProvider);
  }
}
