/*
 * Supplies a BannerCollectionModelProvider directly from
 * HomeApiBuilderModule.provideBannerCollectionProvider, which takes no inputs, so the factory
 * holds only the module. get and the static method both go through the module call and a null
 * check.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.banner.BannerCollectionModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvideBannerCollectionProviderFactory implements Factory<BannerCollectionModelProvider> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvideBannerCollectionProviderFactory(HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public BannerCollectionModelProvider get() {
    return provideBannerCollectionProvider(module);
  }

  public static BannerCollectionModelProvider provideBannerCollectionProvider(
      HomeApiBuilderModule instance) {
    // Throws NullPointerException if the module returns null, instead of passing null on to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerCollectionProvider());
  }

  public static HomeApiBuilderModule_ProvideBannerCollectionProviderFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvideBannerCollectionProviderFactory(module);
  }
}
