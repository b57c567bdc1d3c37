/*
 * Wires a PreSubscriptionController from sixteen dependencies held as providers. They are: a
 * Context, two image loaders of different types, three event interfaces, the achievers card
 * controller, the home fragment in three roles, a special-class time utility, banner models, live
 * mentorship navigation, Moshi, and the date and text helpers. get() resolves every provider and
 * passes the values to the static method. That method hands them to the module in the same order
 * and throws a NullPointerException if the module returns null. Factories for the Context, the
 * AchieversCardItemController and the PreSubTextHelper types appear in this same package.
 */
package com.quadator.presubscription.dagger;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.home.api.banner.BannerCollectionModelProvider;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.livementorship.api.LmpSalesEventsInterface;
import com.quadator.presubscription.PreSubscriptionController;
import com.quadator.presubscription.api.epoxy.AchieversCardItemController;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;
import com.quadator.presubscription.api.interfaces.PreSubTextHelper;
import com.quadator.presubscription.ui.PreSubscriptionHomeFragment;
import com.quadator.selfstudy.api.SelfStudyEventsApi;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory implements Factory<PreSubscriptionController> {
  private final PreSubscriptionFragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is the basestylemodule ImageLoader. The design-system ImageLoader is held separately in
   * imageLoaderNewProvider, and the module receives both.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<SelfStudyEventsApi> selfStudyEventsProvider;

  private final Provider<LmpSalesEventsInterface> lmpSalesEventsProvider;

  private final Provider<AchieversCardItemController> achieverCardControllerProvider;

  /**
   * clickListenerProvider, visibilityListenerProvider and fragmentProvider all yield
   * PreSubscriptionHomeFragment, so the compiler cannot tell them apart. Swapping any two in the
   * constructor, in create or in get() still compiles but hands the module the wrong role.
   */
  private final Provider<PreSubscriptionHomeFragment> clickListenerProvider;

  private final Provider<PreSubscriptionHomeFragment> visibilityListenerProvider;

  /**
   * Fully qualified because the simple name ImageLoader is already imported for the
   * basestylemodule type.
   */
  private final Provider<com.quadator.designsystem.platform.utils.ImageLoader> imageLoaderNewProvider;

  private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

  private final Provider<BannerCollectionModelProvider> bannerCollectionModelProvider;

  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  private final Provider<PreSubscriptionHomeFragment> fragmentProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * The date and text helpers come last in every signature, after Moshi, matching their position
   * in the module method.
   */
  private final Provider<PreSubDateHelper> preSubDateHelperProvider;

  private final Provider<PreSubTextHelper> preSubTextHelperProvider;

  /**
   * This parameter order is shared by create, get() and the static method. Keeping all four
   * aligned is what routes each provider to its matching module parameter.
   */
  public PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory(
      PreSubscriptionFragmentModule module, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<SelfStudyEventsApi> selfStudyEventsProvider,
      Provider<LmpSalesEventsInterface> lmpSalesEventsProvider,
      Provider<AchieversCardItemController> achieverCardControllerProvider,
      Provider<PreSubscriptionHomeFragment> clickListenerProvider,
      Provider<PreSubscriptionHomeFragment> visibilityListenerProvider,
      Provider<com.quadator.designsystem.platform.utils.ImageLoader> imageLoaderNewProvider,
      Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider,
      Provider<BannerCollectionModelProvider> bannerCollectionModelProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider,
      Provider<PreSubscriptionHomeFragment> fragmentProvider, Provider<Moshi> moshiProvider,
      Provider<PreSubDateHelper> preSubDateHelperProvider,
      Provider<PreSubTextHelper> preSubTextHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.selfStudyEventsProvider = selfStudyEventsProvider;
    this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    this.achieverCardControllerProvider = achieverCardControllerProvider;
    this.clickListenerProvider = clickListenerProvider;
    this.visibilityListenerProvider = visibilityListenerProvider;
    this.imageLoaderNewProvider = imageLoaderNewProvider;
    this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
    this.bannerCollectionModelProvider = bannerCollectionModelProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
    this.fragmentProvider = fragmentProvider;
    this.moshiProvider = moshiProvider;
    this.preSubDateHelperProvider = preSubDateHelperProvider;
    this.preSubTextHelperProvider = preSubTextHelperProvider;
  }

  @Override
  public PreSubscriptionController get() {
    // Each provider is resolved once per call, left to right. The three fragment providers are
    // queried separately, and whether they return the same fragment depends on their bindings. A
    // throw from any provider stops the call before the module runs.
    return providesPreSubscriptionController(module, contextProvider.get(), imageLoaderProvider.get(), commonEventsProvider.get(), selfStudyEventsProvider.get(), lmpSalesEventsProvider.get(), achieverCardControllerProvider.get(), clickListenerProvider.get(), visibilityListenerProvider.get(), imageLoaderNewProvider.get(), specialClassTimeUtilProvider.get(), bannerCollectionModelProvider.get(), livementorshipNavigationProvider.get(), fragmentProvider.get(), moshiProvider.get(), preSubDateHelperProvider.get(), preSubTextHelperProvider.get());
  }

  /**
   * Lets a caller with already-resolved values build the controller without providers. imageLoader
   * is the basestylemodule type and imageLoader2 the design-system type, in the order the module
   * method expects.
   */
  public static PreSubscriptionController providesPreSubscriptionController(
      PreSubscriptionFragmentModule module, Context context, ImageLoader imageLoader,
      CommonEventsInterface commonEventsInterface, SelfStudyEventsApi selfStudyEventsApi,
      LmpSalesEventsInterface lmpSalesEventsInterface,
      AchieversCardItemController achieversCardItemController,
      PreSubscriptionHomeFragment clickListener,
      PreSubscriptionHomeFragment visibilityListener,
      com.quadator.designsystem.platform.utils.ImageLoader imageLoader2,
      SpecialClassTimeUtil specialClassTimeUtil,
      BannerCollectionModelProvider bannerCollectionModelProvider,
      LivementorshipNavigation livementorshipNavigation,
      PreSubscriptionHomeFragment preSubscriptionHomeFragment, Moshi moshi,
      PreSubDateHelper preSubDateHelper, PreSubTextHelper preSubTextHelper) {
    // The null check means a module returning null fails here with a NullPointerException, rather
    // than at the first use of the controller.
    return Preconditions.checkNotNullFromProvides(module.providesPreSubscriptionController(context, imageLoader, commonEventsInterface, selfStudyEventsApi, lmpSalesEventsInterface, achieversCardItemController, clickListener, visibilityListener, imageLoader2, specialClassTimeUtil, bannerCollectionModelProvider, livementorshipNavigation, preSubscriptionHomeFragment, moshi, preSubDateHelper, preSubTextHelper));
  }

  /**
   * Takes the same seventeen arguments as the constructor, module first, in the same order.
   */
  public static PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory create(PreSubscriptionFragmentModule module, Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<SelfStudyEventsApi> selfStudyEventsProvider, Provider<LmpSalesEventsInterface> lmpSalesEventsProvider, Provider<AchieversCardItemController> achieverCardControllerProvider, Provider<PreSubscriptionHomeFragment> clickListenerProvider, Provider<PreSubscriptionHomeFragment> visibilityListenerProvider, Provider<com.quadator.designsystem.platform.utils.ImageLoader> imageLoaderNewProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider, Provider<BannerCollectionModelProvider> bannerCollectionModelProvider, Provider<LivementorshipNavigation> livementorshipNavigationProvider, Provider<PreSubscriptionHomeFragment> fragmentProvider, Provider<Moshi> moshiProvider, Provider<PreSubDateHelper> preSubDateHelperProvider, Provider<PreSubTextHelper> preSubTextHelperProvider) {
    return new PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory(module, contextProvider, imageLoaderProvider, commonEventsProvider, selfStudyEventsProvider, lmpSalesEventsProvider, achieverCardControllerProvider, clickListenerProvider, visibilityListenerProvider, imageLoaderNewProvider, specialClassTimeUtilProvider, bannerCollectionModelProvider, livementorshipNavigationProvider, fragmentProvider, moshiProvider, preSubDateHelperProvider, preSubTextHelperProvider);
  }
}
