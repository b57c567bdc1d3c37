/*
 * Builds a DiscoveryHomeTabController by taking one object from each of fifteen injected providers
 * and passing them, with the module, to the module's providesDiscoveryHomeTabController method.
 * The constructor only stores the providers. Nothing is resolved until get() runs, and every get()
 * call resolves all fifteen again, so whether the controller shares helpers with other objects
 * depends on how those providers are scoped. The static providesDiscoveryHomeTabController does
 * the actual handoff and turns a null result from the module into an exception. create() only
 * wraps the constructor and keeps its parameter order.
 */
package com.quadator.discover.di;

import android.content.Context;

import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.discover.DiscoveryHomeTabClickListener;
import com.quadator.discover.DiscoveryHomeTabController;
import com.quadator.home.api.banner.BannerCollectionModelProvider;
import com.quadator.home.api.banner.IBannerDateHelper;
import com.quadator.home.api.banner.IBannerEpoxyModelProvider;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.presubscription.api.epoxy.AchieversCardItemController;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;
import com.quadator.presubscription.api.interfaces.PreSubTextHelper;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Dagger Factory this class keeps no cache of its own: each get() asks the module for a new
 * controller, and any reuse has to come from a scoping wrapper placed around the factory.
 */
public final class DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabControllerFactory implements Factory<DiscoveryHomeTabController> {
    /**
     * Fields hold providers rather than instances so that resolution waits until get(). Their
     * declaration order differs from the constructor's, which has no effect because every
     * assignment and call below goes by name.
     */
    private final Provider<AchieversCardItemController> achieverCardControllerProvider;

    private final Provider<ColorUtils> colorUtilsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<BannerCollectionModelProvider> bannerCollectionModelProvider;

    private final Provider<IBannerEpoxyModelProvider> bannerModelProvider;

    private final Provider<IBannerDateHelper> dateHelperProvider;

    private final Provider<DiscoveryHomeTabClickListener> listenerProvider;

    /**
     * The module does the real construction. It is held as a plain object rather than a provider
     * because the same instance serves every get() call.
     */
    private final DiscoveryHomeTabFragmentBuilderModule module;

    private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

    private final Provider<CommonEventsInterface> commonEventsProvider;

    private final Provider<TtuHelperApi> ttuHelperApiProvider;

    private final Provider<PreSubTextHelper> preSubTextHelperProvider;
    private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;
    private final Provider<ImageLoader> imageLoaderV2Provider;
    private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;
    private final Provider<PreSubDateHelper> preSubDateHelperProvider;

    /**
     * Every parameter has a distinct Provider type, so passing two arguments in the wrong order
     * fails to compile instead of wiring one dependency where another was expected.
     */
    public DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabControllerFactory(DiscoveryHomeTabFragmentBuilderModule module,
                                                                                           Provider<Context> contextProvider,
                                                                                           Provider<DiscoveryHomeTabClickListener> listenerProvider,
                                                                                           Provider<ColorUtils> colorUtilsProvider,
                                                                                           Provider<IBannerEpoxyModelProvider> bannerModelProvider,
                                                                                           Provider<BannerCollectionModelProvider> bannerCollectionModelProvider,
                                                                                           Provider<IBannerDateHelper> dateHelperProvider,
                                                                                           Provider<AchieversCardItemController> achieverCardControllerProvider,
                                                                                           Provider<LivementorshipNavigation> livementorshipNavigationProvider,
                                                                                           Provider<CommonEventsInterface> commonEventsProvider,
                                                                                           Provider<TtuHelperApi> ttuHelperApiProvider,
                                                                                           Provider<PreSubTextHelper> preSubTextHelperProvider,
                                                                                           Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider,
                                                                                           Provider<ImageLoader> imageLoaderV2Provider,
                                                                                           Provider<MiscHelperInterface> miscHelperInterfaceProvider,
                                                                                           Provider<PreSubDateHelper> preSubDateHelperProvider) {
        // Plain assignments with no null checks, so a null provider is accepted here and only
        // fails later, when get() calls it.
        this.module = module;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.colorUtilsProvider = colorUtilsProvider;
        this.bannerModelProvider = bannerModelProvider;
        this.bannerCollectionModelProvider = bannerCollectionModelProvider;
        this.dateHelperProvider = dateHelperProvider;
        this.achieverCardControllerProvider = achieverCardControllerProvider;
        this.livementorshipNavigationProvider = livementorshipNavigationProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.ttuHelperApiProvider = ttuHelperApiProvider;
        this.preSubTextHelperProvider = preSubTextHelperProvider;
        this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
        this.imageLoaderV2Provider = imageLoaderV2Provider;
        this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
        this.preSubDateHelperProvider = preSubDateHelperProvider;
    }

    /**
     * get() is the only place providers are resolved; calling it twice means two module calls and,
     * unless the module caches, two controllers.
     */
    @Override
    public DiscoveryHomeTabController get() {
        // Java evaluates these arguments left to right, so the context is resolved first and the
        // pre-subscription date helper last. If any provider throws, the providers after it are
        // never asked and the module is never called.
        return providesDiscoveryHomeTabController(module, contextProvider.get(), listenerProvider.get(),
                colorUtilsProvider.get(), bannerModelProvider.get(), bannerCollectionModelProvider.get(),
                dateHelperProvider.get(), achieverCardControllerProvider.get(), livementorshipNavigationProvider.get(),
                commonEventsProvider.get(), ttuHelperApiProvider.get(), preSubTextHelperProvider.get(),
                specialClassTimeUtilProvider.get(), imageLoaderV2Provider.get(), miscHelperInterfaceProvider.get(),
                preSubDateHelperProvider.get());
    }

    /**
     * Takes ready instances instead of providers, so code that already holds the dependencies can
     * build a controller without Provider objects. The fifteen arguments are forwarded unchanged
     * and in the same order.
     */
    public static DiscoveryHomeTabController providesDiscoveryHomeTabController(
            DiscoveryHomeTabFragmentBuilderModule instance,
            Context context,
            DiscoveryHomeTabClickListener listener,
            ColorUtils colorUtils,
            IBannerEpoxyModelProvider bannerModelProvider,
            BannerCollectionModelProvider bannerCollectionModelProvider,
            IBannerDateHelper dateProvider,
            AchieversCardItemController achieverCardController,
            LivementorshipNavigation livementorshipNavigation,
            CommonEventsInterface commonEvents,
            TtuHelperApi ttuHelperApi,
            PreSubTextHelper preSubTextHelper,
            SpecialClassTimeUtil specialClassTimeUtil,
            ImageLoader imageLoader,
            MiscHelperInterface miscHelperInterface,
            PreSubDateHelper preSubDateHelper) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // nothing injected through this path ever receives a null controller.
        return Preconditions.checkNotNullFromProvides(instance.providesDiscoveryHomeTabController(context,
                listener, colorUtils, bannerModelProvider, bannerCollectionModelProvider,
                dateProvider, achieverCardController, livementorshipNavigation, commonEvents,
                ttuHelperApi, preSubTextHelper, specialClassTimeUtil, imageLoader, miscHelperInterface,
                preSubDateHelper));
    }

  /**
   * Static entry point used in place of the constructor; it adds no checks of its own.
   */
  public static DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabControllerFactory create(DiscoveryHomeTabFragmentBuilderModule module, Provider<Context> contextProvider, Provider<DiscoveryHomeTabClickListener> listenerProvider, Provider<ColorUtils> colorUtilsProvider, Provider<IBannerEpoxyModelProvider> bannerModelProvider, Provider<BannerCollectionModelProvider> bannerCollectionModelProvider, Provider<IBannerDateHelper> dateHelperProvider, Provider<AchieversCardItemController> achieverCardControllerProvider, Provider<LivementorshipNavigation> livementorshipNavigationProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<TtuHelperApi> ttuHelperApiProvider, Provider<PreSubTextHelper> preSubTextHelperProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider, Provider<ImageLoader> imageLoaderV2Provider, Provider<MiscHelperInterface> miscHelperInterfaceProvider, Provider<PreSubDateHelper> preSubDateHelperProvider) {
    return new DiscoveryHomeTabFragmentBuilderModule_ProvidesDiscoveryHomeTabControllerFactory(module, contextProvider, listenerProvider, colorUtilsProvider, bannerModelProvider, bannerCollectionModelProvider, dateHelperProvider, achieverCardControllerProvider, livementorshipNavigationProvider, commonEventsProvider, ttuHelperApiProvider, preSubTextHelperProvider, specialClassTimeUtilProvider, imageLoaderV2Provider, miscHelperInterfaceProvider, preSubDateHelperProvider);
  }
}
