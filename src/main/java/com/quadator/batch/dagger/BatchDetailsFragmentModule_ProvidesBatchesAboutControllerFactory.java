/*
 * Creates the BatchesAboutController by delegating to
 * BatchDetailsFragmentModule.providesBatchesAboutController with six dependencies: an Activity, a
 * CommonEventsInterface, a TtuHelperApi, the BatchDetailsFragment, a PreSubDateHelper and a
 * SpecialClassTimeUtil. The constructor stores one provider for each. get() resolves all six and
 * passes them to the static method, which throws a NullPointerException if the module returns
 * null.
 */
package com.quadator.batch.dagger;

import android.app.Activity;

import com.quadator.batch.BatchDetailsFragment;
import com.quadator.batch.controllers.BatchesAboutController;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesBatchesAboutControllerFactory implements Factory<BatchesAboutController> {
  private final BatchDetailsFragmentModule module;

  /**
   * Named contextProvider but typed Activity, so what it must supply is an Activity, not just any
   * Context.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<TtuHelperApi> ttuHelperApiProvider;

  /**
   * The fragment itself goes to the controller in the clickListener position, so resolving the
   * controller also resolves the fragment through this provider.
   */
  private final Provider<BatchDetailsFragment> clickListenerProvider;

  private final Provider<PreSubDateHelper> preSubDateHelperProvider;

  private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

  public BatchDetailsFragmentModule_ProvidesBatchesAboutControllerFactory(
      BatchDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<TtuHelperApi> ttuHelperApiProvider,
      Provider<BatchDetailsFragment> clickListenerProvider,
      Provider<PreSubDateHelper> preSubDateHelperProvider,
      Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.ttuHelperApiProvider = ttuHelperApiProvider;
    this.clickListenerProvider = clickListenerProvider;
    this.preSubDateHelperProvider = preSubDateHelperProvider;
    this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
  }

  @Override
  public BatchesAboutController get() {
    // Providers are queried left to right in constructor order; if one throws, the remaining
    // providers and the module call are skipped.
    return providesBatchesAboutController(module, contextProvider.get(), commonEventsProvider.get(), ttuHelperApiProvider.get(), clickListenerProvider.get(), preSubDateHelperProvider.get(), specialClassTimeUtilProvider.get());
  }

  public static BatchesAboutController providesBatchesAboutController(
      BatchDetailsFragmentModule instance, Activity context, CommonEventsInterface commonEvents,
      TtuHelperApi ttuHelper, BatchDetailsFragment clickListener,
      PreSubDateHelper preSubDateHelper, SpecialClassTimeUtil specialClassTimeUtil) {
    // The parameter names differ from the field names (ttuHelper for ttuHelperApiProvider,
    // clickListener for clickListenerProvider), but the positions line up one to one with get().
    return Preconditions.checkNotNullFromProvides(instance.providesBatchesAboutController(context, commonEvents, ttuHelper, clickListener, preSubDateHelper, specialClassTimeUtil));
  }

  public static BatchDetailsFragmentModule_ProvidesBatchesAboutControllerFactory create(BatchDetailsFragmentModule module, Provider<Activity> contextProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<TtuHelperApi> ttuHelperApiProvider, Provider<BatchDetailsFragment> clickListenerProvider, Provider<PreSubDateHelper> preSubDateHelperProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider) {
    return new BatchDetailsFragmentModule_ProvidesBatchesAboutControllerFactory(module, contextProvider, commonEventsProvider, ttuHelperApiProvider, clickListenerProvider, preSubDateHelperProvider, specialClassTimeUtilProvider);
  }
}
