/*
 * Builds a BatchGroupInfoController from the Activity, an EducatorsBatchController,
 * CommonEventsInterface and TtuHelperApi. It resolves each provider in get() and calls
 * BatchGroupDetailsFragmentModule.providesBatchGroupInfoController. The EducatorsBatchController
 * input is the type the same module makes through providesEducatorsBatchController, so this
 * controller is given another controller as a dependency. A null result from the module causes a
 * NullPointerException.
 */
package com.quadator.platformbatches.dagger;

import android.app.Activity;

import com.quadator.batchescommon.epoxy.controller.EducatorsBatchController;
import com.quadator.platformbatches.controller.BatchGroupInfoController;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupDetailsFragmentModule_ProvidesBatchGroupInfoControllerFactory implements Factory<BatchGroupInfoController> {
  private final BatchGroupDetailsFragmentModule module;

  private final Provider<Activity> contextProvider;

  /**
   * Resolved on every get(). Whatever this provider does to produce an EducatorsBatchController
   * happens inside that call, before the module runs.
   */
  private final Provider<EducatorsBatchController> educatorsBatchControllerProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<TtuHelperApi> ttuHelperApiProvider;

  public BatchGroupDetailsFragmentModule_ProvidesBatchGroupInfoControllerFactory(
      BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<EducatorsBatchController> educatorsBatchControllerProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<TtuHelperApi> ttuHelperApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.educatorsBatchControllerProvider = educatorsBatchControllerProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.ttuHelperApiProvider = ttuHelperApiProvider;
  }

  @Override
  public BatchGroupInfoController get() {
    // The providers are evaluated left to right: context, educators controller, common events,
    // TtuHelperApi. An exception from an earlier one skips the later ones.
    return providesBatchGroupInfoController(module, contextProvider.get(), educatorsBatchControllerProvider.get(), commonEventsProvider.get(), ttuHelperApiProvider.get());
  }

  /**
   * Parameters hold resolved instances despite their Provider-style names, forwarded in the same
   * order.
   */
  public static BatchGroupInfoController providesBatchGroupInfoController(
      BatchGroupDetailsFragmentModule instance, Activity contextProvider,
      EducatorsBatchController educatorsBatchControllerProvider,
      CommonEventsInterface commonEventsProvider, TtuHelperApi ttuHelperApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesBatchGroupInfoController(contextProvider, educatorsBatchControllerProvider, commonEventsProvider, ttuHelperApiProvider));
  }

  public static BatchGroupDetailsFragmentModule_ProvidesBatchGroupInfoControllerFactory create(BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider, Provider<EducatorsBatchController> educatorsBatchControllerProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<TtuHelperApi> ttuHelperApiProvider) {
    return new BatchGroupDetailsFragmentModule_ProvidesBatchGroupInfoControllerFactory(module, contextProvider, educatorsBatchControllerProvider, commonEventsProvider, ttuHelperApiProvider);
  }
}
