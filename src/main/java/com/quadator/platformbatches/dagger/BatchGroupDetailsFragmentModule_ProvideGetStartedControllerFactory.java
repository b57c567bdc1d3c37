/*
 * Creates a GetStartedController from the Activity, CommonEventsInterface, SpecialClassTimeUtil,
 * TtuHelperApi and PreSubTextHelper. Each is resolved from a Provider when get() runs and passed
 * to BatchGroupDetailsFragmentModule.provideGetStartedController. The static
 * provideGetStartedController does the same work for callers that already hold the instances. Both
 * paths throw NullPointerException if the module yields null, and no instance is kept between
 * calls.
 */
package com.quadator.platformbatches.dagger;

import android.app.Activity;

import com.quadator.platformbatches.controller.GetStartedController;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.PreSubTextHelper;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupDetailsFragmentModule_ProvideGetStartedControllerFactory implements Factory<GetStartedController> {
  private final BatchGroupDetailsFragmentModule module;

  /**
   * Typed as Activity though named contextProvider, the same type the other
   * BatchGroupDetailsFragmentModule factories here take as context.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

  private final Provider<TtuHelperApi> ttuHelperApiProvider;

  private final Provider<PreSubTextHelper> textHelperProvider;

  public BatchGroupDetailsFragmentModule_ProvideGetStartedControllerFactory(
      BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider,
      Provider<TtuHelperApi> ttuHelperApiProvider,
      Provider<PreSubTextHelper> textHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
    this.ttuHelperApiProvider = ttuHelperApiProvider;
    this.textHelperProvider = textHelperProvider;
  }

  @Override
  public GetStartedController get() {
    // The five providers are resolved left to right: context, common events, time util,
    // TtuHelperApi, text helper. If one throws, the later ones and the module call are skipped.
    return provideGetStartedController(module, contextProvider.get(), commonEventsProvider.get(), specialClassTimeUtilProvider.get(), ttuHelperApiProvider.get(), textHelperProvider.get());
  }

  /**
   * Parameters carry Provider-style names but hold resolved instances, and they are forwarded to
   * the module in the same order.
   */
  public static GetStartedController provideGetStartedController(
      BatchGroupDetailsFragmentModule instance, Activity contextProvider,
      CommonEventsInterface commonEventsProvider,
      SpecialClassTimeUtil specialClassTimeUtilProvider, TtuHelperApi ttuHelperApiProvider,
      PreSubTextHelper textHelperProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetStartedController(contextProvider, commonEventsProvider, specialClassTimeUtilProvider, ttuHelperApiProvider, textHelperProvider));
  }

  /**
   * A static wrapper around the constructor that copies the six references as given without
   * checking them.
   */
  public static BatchGroupDetailsFragmentModule_ProvideGetStartedControllerFactory create(BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider, Provider<TtuHelperApi> ttuHelperApiProvider, Provider<PreSubTextHelper> textHelperProvider) {
    return new BatchGroupDetailsFragmentModule_ProvideGetStartedControllerFactory(module, contextProvider, commonEventsProvider, specialClassTimeUtilProvider, ttuHelperApiProvider, textHelperProvider);
  }
}
