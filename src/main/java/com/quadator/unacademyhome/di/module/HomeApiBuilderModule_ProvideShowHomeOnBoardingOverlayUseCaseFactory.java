/*
 * Supplies a ShowHomeOnBoardingOverlayUseCase by passing a ShowHomeOnBoardingOverlayDataSource to
 * HomeApiBuilderModule.provideShowHomeOnBoardingOverlayUseCase. The data source arrives through a
 * Provider, so it is fetched only when get runs, and the static method makes the module call with
 * a null check on the result.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.ShowHomeOnBoardingOverlayUseCase;
import com.quadator.unacademyhome.usecase.ShowHomeOnBoardingOverlayDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvideShowHomeOnBoardingOverlayUseCaseFactory implements Factory<ShowHomeOnBoardingOverlayUseCase> {
  private final HomeApiBuilderModule module;

  private final Provider<ShowHomeOnBoardingOverlayDataSource> dataSourceProvider;

  public HomeApiBuilderModule_ProvideShowHomeOnBoardingOverlayUseCaseFactory(
      HomeApiBuilderModule module,
      Provider<ShowHomeOnBoardingOverlayDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ShowHomeOnBoardingOverlayUseCase get() {
    // The data source is requested on every call, so if its provider builds a new one each time,
    // each use case receives its own.
    return provideShowHomeOnBoardingOverlayUseCase(module, dataSourceProvider.get());
  }

  public static ShowHomeOnBoardingOverlayUseCase provideShowHomeOnBoardingOverlayUseCase(
      HomeApiBuilderModule instance, ShowHomeOnBoardingOverlayDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowHomeOnBoardingOverlayUseCase(dataSource));
  }

  public static HomeApiBuilderModule_ProvideShowHomeOnBoardingOverlayUseCaseFactory create(HomeApiBuilderModule module, Provider<ShowHomeOnBoardingOverlayDataSource> dataSourceProvider) {
    return new HomeApiBuilderModule_ProvideShowHomeOnBoardingOverlayUseCaseFactory(module, dataSourceProvider);
  }
}
