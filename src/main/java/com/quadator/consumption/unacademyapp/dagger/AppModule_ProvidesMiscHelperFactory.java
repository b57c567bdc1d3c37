/*
 * Supplies the misc helper object by collecting six dependencies and passing them to the module's
 * providesMiscHelper method: the application, two preference stores, device details, the React
 * instance manager and the deferred deeplink manager. get() is the lazy path, because providers
 * are touched only when a helper is requested, not when the factory is built through create() or
 * the constructor. The static providesMiscHelper is the direct path for callers that already hold
 * the six objects. In both paths the argument order must match the module method's parameters.
 */
package com.quadator.consumption.unacademyapp.dagger;

import android.app.Application;

import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.consumption.unacademyapp.utils.DeviceDetailsUtils;
import com.quadator.consumption.unacademyapp.utils.PageDeferredDeeplinkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMiscHelperFactory implements Factory<MiscHelperInterface> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<DeviceDetailsUtils> deviceDetailsUtilsProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  private final Provider<UnReactInstanceManager> unReactInstanceManagerProvider;

  private final Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider;

  /**
   * Only stores references; the module and providers stay with the factory for its whole life and
   * are read on every get() call.
   */
  public AppModule_ProvidesMiscHelperFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<DeviceDetailsUtils> deviceDetailsUtilsProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider,
      Provider<UnReactInstanceManager> unReactInstanceManagerProvider,
      Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.deviceDetailsUtilsProvider = deviceDetailsUtilsProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
    this.unReactInstanceManagerProvider = unReactInstanceManagerProvider;
    this.pageDeferredDeeplinkManagerProvider = pageDeferredDeeplinkManagerProvider;
  }

  @Override
  public MiscHelperInterface get() {
    // Each call takes fresh values from all six providers in declaration order, so a provider that
    // is expensive or has side effects runs once per get().
    return providesMiscHelper(module, applicationProvider.get(), appSharedPreferenceProvider.get(), deviceDetailsUtilsProvider.get(), globalSharedPreferenceProvider.get(), unReactInstanceManagerProvider.get(), pageDeferredDeeplinkManagerProvider.get());
  }

  public static MiscHelperInterface providesMiscHelper(AppModule instance,
      Application application, AppSharedPreference preference, DeviceDetailsUtils deviceDetailsUtils,
      GlobalSharedPreference globalSharedPreference, UnReactInstanceManager reactManager,
      PageDeferredDeeplinkManager pageDeferredDeeplinkManager) {
    // A null from the module method becomes a NullPointerException here rather than flowing into
    // injected classes; the static method names two of its inputs preference and reactManager, but
    // they line up with the same provider order used by get().
    return Preconditions.checkNotNullFromProvides(instance.providesMiscHelper(application, preference, deviceDetailsUtils, globalSharedPreference, reactManager, pageDeferredDeeplinkManager));
  }

  /**
   * Gives the same result as calling the constructor; no provider is invoked at creation time.
   */
  public static AppModule_ProvidesMiscHelperFactory create(AppModule module, Provider<Application> applicationProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<DeviceDetailsUtils> deviceDetailsUtilsProvider, Provider<GlobalSharedPreference> globalSharedPreferenceProvider, Provider<UnReactInstanceManager> unReactInstanceManagerProvider, Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider) {
    return new AppModule_ProvidesMiscHelperFactory(module, applicationProvider, appSharedPreferenceProvider, deviceDetailsUtilsProvider, globalSharedPreferenceProvider, unReactInstanceManagerProvider, pageDeferredDeeplinkManagerProvider);
  }
}
