/*
 * Supplies the IAnalyticsManager binding by passing eight dependencies to
 * AnalyticsModule.providesAnalyticsManager. The constructor stores one Provider per dependency.
 * get() resolves all eight in a fixed order and hands them, with the module, to the static provide
 * method, which throws a NullPointerException if the module returns null. create mirrors the
 * constructor, so either one needs the same nine arguments in the same order.
 */
package com.quadator.consumption.unacademyapp.segment.dagger;

import android.app.Application;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.analyticsmodule.ILegacyEventManager;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.utils.AmplitudeManager;
import com.quadator.consumption.unacademyapp.utils.AnomalyDeviceDetector;
import com.quadator.sessionid.api.SessionIdApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsManagerFactory implements Factory<IAnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * ILegacyEventManager is itself a dependency here, so each get() also calls this provider's
   * get() for a legacy event manager before the analytics manager is built.
   */
  private final Provider<ILegacyEventManager> legacyEventManagerProvider;

  private final Provider<AnomalyDeviceDetector> anomalyDeviceDetectorProvider;

  private final Provider<SessionIdApi> sessionIdApiProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public AnalyticsModule_ProvidesAnalyticsManagerFactory(AnalyticsModule module,
      Provider<Application> applicationProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ILegacyEventManager> legacyEventManagerProvider,
      Provider<AnomalyDeviceDetector> anomalyDeviceDetectorProvider,
      Provider<SessionIdApi> sessionIdApiProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.legacyEventManagerProvider = legacyEventManagerProvider;
    this.anomalyDeviceDetectorProvider = anomalyDeviceDetectorProvider;
    this.sessionIdApiProvider = sessionIdApiProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public IAnalyticsManager get() {
    // The providers are called left to right, in parameter order. If any provider throws, the
    // remaining ones are not called and no manager is built. Each get() asks every provider again,
    // so whether instances are shared depends on how those providers are scoped.
    return providesAnalyticsManager(module, applicationProvider.get(), appSharedPreferenceProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get(), legacyEventManagerProvider.get(), anomalyDeviceDetectorProvider.get(), sessionIdApiProvider.get(), amplitudeManagerProvider.get());
  }

  /**
   * Every parameter has a distinct type, so two arguments cannot be swapped without a compile
   * error. Adding a dependency means updating the fields, the constructor, get(), this method and
   * create together.
   */
  public static IAnalyticsManager providesAnalyticsManager(AnalyticsModule instance,
      Application application, AppSharedPreference appSharedPreference,
      CommonRepository commonRepository, UserRepository userRepository,
      ILegacyEventManager legacyEventManager, AnomalyDeviceDetector anomalyDeviceDetector,
      SessionIdApi sessionIdApi, AmplitudeManager amplitudeManager) {
    // The module method receives the eight values in this method's parameter order. A null return
    // becomes an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsManager(application, appSharedPreference, commonRepository, userRepository, legacyEventManager, anomalyDeviceDetector, sessionIdApi, amplitudeManager));
  }

  /**
   * Static entry point that only calls the constructor. It does no validation of its arguments.
   */
  public static AnalyticsModule_ProvidesAnalyticsManagerFactory create(AnalyticsModule module, Provider<Application> applicationProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ILegacyEventManager> legacyEventManagerProvider, Provider<AnomalyDeviceDetector> anomalyDeviceDetectorProvider, Provider<SessionIdApi> sessionIdApiProvider, Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new AnalyticsModule_ProvidesAnalyticsManagerFactory(module, applicationProvider, appSharedPreferenceProvider, commonRepositoryProvider, userRepositoryProvider, legacyEventManagerProvider, anomalyDeviceDetectorProvider, sessionIdApiProvider, amplitudeManagerProvider);
  }
}
