package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.banner.IBannerDateHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * IBannerDateHelper comes from the module alone. Each get() asks the module again.
 */
public final class HomeApiBuilderModule_ProvidesBannerDateHelperFactory implements Provider<IBannerDateHelper> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvidesBannerDateHelperFactory(HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public IBannerDateHelper get() {
    return providesBannerDateHelper(module);
  }

  public static IBannerDateHelper providesBannerDateHelper(HomeApiBuilderModule instance) {
    // A null helper from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesBannerDateHelper());
  }
}
