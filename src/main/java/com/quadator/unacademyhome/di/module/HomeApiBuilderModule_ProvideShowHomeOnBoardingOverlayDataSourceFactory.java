/*
 * Supplies the ShowHomeOnBoardingOverlayDataSource from
 * HomeApiBuilderModule.provideShowHomeOnBoardingOverlayDataSource, which takes no inputs. Its type
 * is the input that the overlay use case factory requests from its provider.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.usecase.ShowHomeOnBoardingOverlayDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvideShowHomeOnBoardingOverlayDataSourceFactory implements Factory<ShowHomeOnBoardingOverlayDataSource> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvideShowHomeOnBoardingOverlayDataSourceFactory(
      HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public ShowHomeOnBoardingOverlayDataSource get() {
    return provideShowHomeOnBoardingOverlayDataSource(module);
  }

  public static ShowHomeOnBoardingOverlayDataSource provideShowHomeOnBoardingOverlayDataSource(
      HomeApiBuilderModule instance) {
    // Rejects a null from the module with NullPointerException rather than handing it to whoever
    // needs the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideShowHomeOnBoardingOverlayDataSource());
  }

  public static HomeApiBuilderModule_ProvideShowHomeOnBoardingOverlayDataSourceFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvideShowHomeOnBoardingOverlayDataSourceFactory(module);
  }
}
