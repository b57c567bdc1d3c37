/*
 * Builds a StoreBatchInfoController for the Dagger graph by resolving seven dependencies from
 * their providers and handing them, with the module, to the module's
 * providesStoreBatchInfoController method. The factory stores only the module and the providers.
 * get() pulls a value from every provider on each call and keeps nothing, so any reuse depends on
 * how those providers are bound. The static method runs the same construction with ready-made
 * arguments and null-checks its result.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.BatchDetailsFragment;
import com.quadator.batch.controllers.StoreBatchInfoController;
import com.quadator.livementorship.api.LivementorshipApi;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesStoreBatchInfoControllerFactory implements Factory<StoreBatchInfoController> {
  private final BatchDetailsFragmentModule module;

  /**
   * Both this and clickListenerProvider supply BatchDetailsFragment, and each feeds its own
   * parameter. Their order in every call must match the module method's signature, because a swap
   * would still compile.
   */
  private final Provider<BatchDetailsFragment> fragmentProvider;

  private final Provider<BatchDetailsFragment> clickListenerProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

  private final Provider<LivementorshipApi> lmpSalesEventsProvider;

  private final Provider<TtuHelperApi> ttuHelperApiProvider;

  private final Provider<LivementorshipNavigation> liveMentorshipNavigationProvider;

  public BatchDetailsFragmentModule_ProvidesStoreBatchInfoControllerFactory(
      BatchDetailsFragmentModule module, Provider<BatchDetailsFragment> fragmentProvider,
      Provider<BatchDetailsFragment> clickListenerProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider,
      Provider<LivementorshipApi> lmpSalesEventsProvider,
      Provider<TtuHelperApi> ttuHelperApiProvider,
      Provider<LivementorshipNavigation> liveMentorshipNavigationProvider) {
    // Fields are assigned without null checks, so a null provider fails with NullPointerException
    // only when get() calls it.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.clickListenerProvider = clickListenerProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
    this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    this.ttuHelperApiProvider = ttuHelperApiProvider;
    this.liveMentorshipNavigationProvider = liveMentorshipNavigationProvider;
  }

  @Override
  public StoreBatchInfoController get() {
    // Java evaluates the arguments left to right, so each provider is queried once per call in
    // this order. The module method also runs again on every call.
    return providesStoreBatchInfoController(module, fragmentProvider.get(), clickListenerProvider.get(), commonEventsProvider.get(), specialClassTimeUtilProvider.get(), lmpSalesEventsProvider.get(), ttuHelperApiProvider.get(), liveMentorshipNavigationProvider.get());
  }

  public static StoreBatchInfoController providesStoreBatchInfoController(
      BatchDetailsFragmentModule instance, BatchDetailsFragment fragment,
      BatchDetailsFragment clickListener, CommonEventsInterface commonEvents,
      SpecialClassTimeUtil specialClassTimeUtil, LivementorshipApi lmpSalesEvents,
      TtuHelperApi ttuHelperApi, LivementorshipNavigation liveMentorshipNavigation) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreBatchInfoController(fragment, clickListener, commonEvents, specialClassTimeUtil, lmpSalesEvents, ttuHelperApi, liveMentorshipNavigation));
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static BatchDetailsFragmentModule_ProvidesStoreBatchInfoControllerFactory create(BatchDetailsFragmentModule module, Provider<BatchDetailsFragment> fragmentProvider, Provider<BatchDetailsFragment> clickListenerProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider, Provider<LivementorshipApi> lmpSalesEventsProvider, Provider<TtuHelperApi> ttuHelperApiProvider, Provider<LivementorshipNavigation> liveMentorshipNavigationProvider) {
    return new BatchDetailsFragmentModule_ProvidesStoreBatchInfoControllerFactory(module, fragmentProvider, clickListenerProvider, commonEventsProvider, specialClassTimeUtilProvider, lmpSalesEventsProvider, ttuHelperApiProvider, liveMentorshipNavigationProvider);
  }
}
