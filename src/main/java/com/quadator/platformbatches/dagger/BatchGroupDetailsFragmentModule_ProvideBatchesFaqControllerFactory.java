/*
 * Produces a BatchesFaqController from five dependencies: the Activity, LivementorshipApi,
 * CommonEventsInterface, TtuHelperApi and LivementorshipNavigation. Each sits behind its own
 * Provider, so nothing is obtained until get() runs. Then all five are resolved and handed to
 * BatchGroupDetailsFragmentModule.provideBatchesFaqController. The result passes through a null
 * check that throws NullPointerException if the module returns null.
 */
package com.quadator.platformbatches.dagger;

import android.app.Activity;

import com.quadator.batchescommon.epoxy.controller.BatchesFaqController;
import com.quadator.livementorship.api.LivementorshipApi;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupDetailsFragmentModule_ProvideBatchesFaqControllerFactory implements Factory<BatchesFaqController> {
  private final BatchGroupDetailsFragmentModule module;

  private final Provider<Activity> contextProvider;

  /**
   * Typed as LivementorshipApi despite its name; it feeds the second argument of the module
   * method.
   */
  private final Provider<LivementorshipApi> lmpSalesEventsProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<TtuHelperApi> ttuHelperApiProvider;

  private final Provider<LivementorshipNavigation> liveMentorshipNavigationProvider;

  public BatchGroupDetailsFragmentModule_ProvideBatchesFaqControllerFactory(
      BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<LivementorshipApi> lmpSalesEventsProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<TtuHelperApi> ttuHelperApiProvider,
      Provider<LivementorshipNavigation> liveMentorshipNavigationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.ttuHelperApiProvider = ttuHelperApiProvider;
    this.liveMentorshipNavigationProvider = liveMentorshipNavigationProvider;
  }

  @Override
  public BatchesFaqController get() {
    // Arguments are evaluated left to right, so the providers are called in the order context,
    // LivementorshipApi, common events, TtuHelperApi, navigation. An exception from any of them
    // stops the chain before the module is reached.
    return provideBatchesFaqController(module, contextProvider.get(), lmpSalesEventsProvider.get(), commonEventsProvider.get(), ttuHelperApiProvider.get(), liveMentorshipNavigationProvider.get());
  }

  /**
   * The argument order must match the module method's parameters, which are all distinct types
   * except the Activity. Each parameter is a resolved instance despite its Provider-style name.
   */
  public static BatchesFaqController provideBatchesFaqController(
      BatchGroupDetailsFragmentModule instance, Activity contextProvider,
      LivementorshipApi lmpSalesEventsProvider, CommonEventsInterface commonEventsProvider,
      TtuHelperApi ttuHelperApiProvider,
      LivementorshipNavigation liveMentorshipNavigationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBatchesFaqController(contextProvider, lmpSalesEventsProvider, commonEventsProvider, ttuHelperApiProvider, liveMentorshipNavigationProvider));
  }

  /**
   * Copies the six references into a new factory as given, with no null checks of its own.
   */
  public static BatchGroupDetailsFragmentModule_ProvideBatchesFaqControllerFactory create(BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider, Provider<LivementorshipApi> lmpSalesEventsProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<TtuHelperApi> ttuHelperApiProvider, Provider<LivementorshipNavigation> liveMentorshipNavigationProvider) {
    return new BatchGroupDetailsFragmentModule_ProvideBatchesFaqControllerFactory(module, contextProvider, lmpSalesEventsProvider, commonEventsProvider, ttuHelperApiProvider, liveMentorshipNavigationProvider);
  }
}
