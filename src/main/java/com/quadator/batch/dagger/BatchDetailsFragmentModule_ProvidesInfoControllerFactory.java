/*
 * Builds the InfoController by passing five dependencies to
 * BatchDetailsFragmentModule.providesInfoController: a Context, a LivementorshipApi, a
 * CommonEventsInterface, a TtuHelperApi and a LivementorshipNavigation. Each comes from its own
 * provider and is resolved only inside get(). The static providesInfoController refuses a null
 * result from the module.
 */
package com.quadator.batch.dagger;

import android.content.Context;

import com.quadator.batch.controllers.InfoController;
import com.quadator.livementorship.api.LivementorshipApi;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesInfoControllerFactory implements Factory<InfoController> {
  private final BatchDetailsFragmentModule module;

  /**
   * Typed Context, whereas the about and schedule controller factories request an Activity.
   */
  private final Provider<Context> contextProvider;

  /**
   * Holds the LivementorshipApi even though its name is lmpSalesEventsProvider; the module
   * receives it in the lmpSalesEvents position.
   */
  private final Provider<LivementorshipApi> lmpSalesEventsProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<TtuHelperApi> ttuHelperApiProvider;

  private final Provider<LivementorshipNavigation> liveMentorshipNavigationProvider;

  public BatchDetailsFragmentModule_ProvidesInfoControllerFactory(BatchDetailsFragmentModule module,
      Provider<Context> contextProvider, Provider<LivementorshipApi> lmpSalesEventsProvider,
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
  public InfoController get() {
    // Arguments are resolved left to right in constructor order, so an exception from the context
    // provider keeps the other four from being queried.
    return providesInfoController(module, contextProvider.get(), lmpSalesEventsProvider.get(), commonEventsProvider.get(), ttuHelperApiProvider.get(), liveMentorshipNavigationProvider.get());
  }

  public static InfoController providesInfoController(BatchDetailsFragmentModule instance,
      Context context, LivementorshipApi lmpSalesEvents, CommonEventsInterface commonEvents,
      TtuHelperApi ttuHelperApi, LivementorshipNavigation liveMentorshipNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.providesInfoController(context, lmpSalesEvents, commonEvents, ttuHelperApi, liveMentorshipNavigation));
  }

  /**
   * create and the constructor take the same six arguments in the same order. A change to the
   * module method's signature needs matching edits here, in the constructor, in get() and in
   * providesInfoController.
   */
  public static BatchDetailsFragmentModule_ProvidesInfoControllerFactory create(BatchDetailsFragmentModule module, Provider<Context> contextProvider, Provider<LivementorshipApi> lmpSalesEventsProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<TtuHelperApi> ttuHelperApiProvider, Provider<LivementorshipNavigation> liveMentorshipNavigationProvider) {
    return new BatchDetailsFragmentModule_ProvidesInfoControllerFactory(module, contextProvider, lmpSalesEventsProvider, commonEventsProvider, ttuHelperApiProvider, liveMentorshipNavigationProvider);
  }
}
