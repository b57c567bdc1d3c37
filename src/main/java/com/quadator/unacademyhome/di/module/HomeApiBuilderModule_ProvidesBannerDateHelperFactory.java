/*
 * Supplies an IBannerDateHelper from HomeApiBuilderModule.providesBannerDateHelper, which needs no
 * inputs, so the factory stores only the module.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.banner.IBannerDateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvidesBannerDateHelperFactory implements Factory<IBannerDateHelper> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvidesBannerDateHelperFactory(HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public IBannerDateHelper get() {
    // get adds nothing of its own. It routes through the static method so that both paths share
    // the null check.
    return providesBannerDateHelper(module);
  }

  public static IBannerDateHelper providesBannerDateHelper(HomeApiBuilderModule instance) {
    // Passes the module's helper through unchanged and throws NullPointerException when it is
    // null. Nothing is kept between calls.
    return Preconditions.checkNotNullFromProvides(instance.providesBannerDateHelper());
  }

  public static HomeApiBuilderModule_ProvidesBannerDateHelperFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvidesBannerDateHelperFactory(module);
  }
}
