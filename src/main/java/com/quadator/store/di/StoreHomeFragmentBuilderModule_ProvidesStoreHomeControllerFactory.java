/*
 * Dagger factory that builds a StoreHomeController from six dependencies: a Context, a
 * StoreClickListener, a StoreViewListener, a BannerCollectionModelProvider, a SelfStudyEventsApi
 * and a BannerItemClickListener. The constructor only stores their providers. get resolves all six
 * in that order, hands them to the module's provider method and checks the result for null.
 * Nothing is cached, so each get call resolves every provider again.
 */
package com.quadator.store.di;

import android.content.Context;

import com.quadator.home.api.banner.BannerCollectionModelProvider;
import com.quadator.home.api.banner.BannerItemClickListener;
import com.quadator.selfstudy.api.SelfStudyEventsApi;
import com.quadator.store.epoxy.controller.StoreHomeController;
import com.quadator.store.interfaces.StoreClickListener;
import com.quadator.store.interfaces.StoreViewListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreHomeFragmentBuilderModule_ProvidesStoreHomeControllerFactory implements Factory<StoreHomeController> {
  private final StoreHomeFragmentBuilderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StoreClickListener> listenerProvider;

  private final Provider<StoreViewListener> viewListenerProvider;

  /**
   * Named like the type it supplies, but it is a Provider of the banner model provider, not the
   * banner model provider itself.
   */
  private final Provider<BannerCollectionModelProvider> bannerCollectionModelProvider;

  private final Provider<SelfStudyEventsApi> selfStudyEventsProvider;

  private final Provider<BannerItemClickListener> bannerListenerProvider;

  public StoreHomeFragmentBuilderModule_ProvidesStoreHomeControllerFactory(
      StoreHomeFragmentBuilderModule module, Provider<Context> contextProvider,
      Provider<StoreClickListener> listenerProvider,
      Provider<StoreViewListener> viewListenerProvider,
      Provider<BannerCollectionModelProvider> bannerCollectionModelProvider,
      Provider<SelfStudyEventsApi> selfStudyEventsProvider,
      Provider<BannerItemClickListener> bannerListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.viewListenerProvider = viewListenerProvider;
    this.bannerCollectionModelProvider = bannerCollectionModelProvider;
    this.selfStudyEventsProvider = selfStudyEventsProvider;
    this.bannerListenerProvider = bannerListenerProvider;
  }

  @Override
  public StoreHomeController get() {
    // The argument order must match the static method's parameters: context, listener, view
    // listener, banner models, self-study events, banner listener. Each provider is asked once per
    // call.
    return providesStoreHomeController(module, contextProvider.get(), listenerProvider.get(), viewListenerProvider.get(), bannerCollectionModelProvider.get(), selfStudyEventsProvider.get(), bannerListenerProvider.get());
  }

  public static StoreHomeController providesStoreHomeController(
      StoreHomeFragmentBuilderModule instance, Context context, StoreClickListener listener,
      StoreViewListener viewListener, BannerCollectionModelProvider bannerCollectionModelProvider,
      SelfStudyEventsApi selfStudyEvents, BannerItemClickListener bannerListener) {
    // The module receives resolved instances, not providers, so any laziness ends here; a null
    // controller throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreHomeController(context, listener, viewListener, bannerCollectionModelProvider, selfStudyEvents, bannerListener));
  }

  /**
   * Like the constructor, it takes the providers without resolving any of them, so no dependency
   * is created until get runs.
   */
  public static StoreHomeFragmentBuilderModule_ProvidesStoreHomeControllerFactory create(StoreHomeFragmentBuilderModule module, Provider<Context> contextProvider, Provider<StoreClickListener> listenerProvider, Provider<StoreViewListener> viewListenerProvider, Provider<BannerCollectionModelProvider> bannerCollectionModelProvider, Provider<SelfStudyEventsApi> selfStudyEventsProvider, Provider<BannerItemClickListener> bannerListenerProvider) {
    return new StoreHomeFragmentBuilderModule_ProvidesStoreHomeControllerFactory(module, contextProvider, listenerProvider, viewListenerProvider, bannerCollectionModelProvider, selfStudyEventsProvider, bannerListenerProvider);
  }
}
