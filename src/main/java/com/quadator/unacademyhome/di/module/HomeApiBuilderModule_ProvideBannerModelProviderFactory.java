/*
 * Supplies an IBannerEpoxyModelProvider by passing a SelfStudyEventsApi from its provider to
 * HomeApiBuilderModule.provideBannerModelProvider. The events API is the only input. get resolves
 * it on each call, and the static method makes the module call and applies the null check that
 * rejects a null result.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.banner.IBannerEpoxyModelProvider;
import com.quadator.selfstudy.api.SelfStudyEventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvideBannerModelProviderFactory implements Factory<IBannerEpoxyModelProvider> {
  private final HomeApiBuilderModule module;

  /**
   * Held unresolved. Its get is called only when this factory's get runs, so building the factory
   * does not build the events API.
   */
  private final Provider<SelfStudyEventsApi> selfStudyEventsProvider;

  public HomeApiBuilderModule_ProvideBannerModelProviderFactory(HomeApiBuilderModule module,
      Provider<SelfStudyEventsApi> selfStudyEventsProvider) {
    this.module = module;
    this.selfStudyEventsProvider = selfStudyEventsProvider;
  }

  @Override
  public IBannerEpoxyModelProvider get() {
    return provideBannerModelProvider(module, selfStudyEventsProvider.get());
  }

  public static IBannerEpoxyModelProvider provideBannerModelProvider(HomeApiBuilderModule instance,
      SelfStudyEventsApi selfStudyEvents) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerModelProvider(selfStudyEvents));
  }

  public static HomeApiBuilderModule_ProvideBannerModelProviderFactory create(HomeApiBuilderModule module, Provider<SelfStudyEventsApi> selfStudyEventsProvider) {
    return new HomeApiBuilderModule_ProvideBannerModelProviderFactory(module, selfStudyEventsProvider);
  }
}
