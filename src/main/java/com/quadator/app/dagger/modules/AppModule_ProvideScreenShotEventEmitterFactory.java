/*
 * Builds a ScreenShotEventEmitter from an IAnalyticsManager and a CommonRepository by handing both
 * to AppModule's provideScreenShotEventEmitter. The constructor and create only store the module
 * and the two providers, so neither dependency is resolved until get is called.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideScreenShotEventEmitterFactory implements Factory<ScreenShotEventEmitter> {
  private final AppModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public AppModule_ProvideScreenShotEventEmitterFactory(AppModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ScreenShotEventEmitter get() {
    // The analytics manager is fetched before the repository, matching the parameter order of the
    // static method. Both are fetched again on every call.
    return provideScreenShotEventEmitter(module, analyticsManagerProvider.get(), commonRepositoryProvider.get());
  }

  public static ScreenShotEventEmitter provideScreenShotEventEmitter(AppModule module,
      IAnalyticsManager analyticsManager, CommonRepository commonRepository) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.provideScreenShotEventEmitter(analyticsManager, commonRepository));
  }

  public static AppModule_ProvideScreenShotEventEmitterFactory create(AppModule module, Provider<IAnalyticsManager> analyticsManagerProvider, Provider<CommonRepository> commonRepositoryProvider) {
    return new AppModule_ProvideScreenShotEventEmitterFactory(module, analyticsManagerProvider, commonRepositoryProvider);
  }
}
