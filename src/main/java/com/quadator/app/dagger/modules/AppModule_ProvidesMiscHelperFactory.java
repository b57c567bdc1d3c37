/*
 * Produces the MiscHelperInterface binding by gathering ten dependencies (the Application, two
 * preference stores, device details, the React instance manager, the deferred deeplink manager and
 * four navigation interfaces) and passing them to AppModule.providesMiscHelper. The factory stores
 * only the module and the providers; each get() resolves all ten providers anew and calls the
 * module method again, so a single shared helper has to come from outside this class. The static
 * providesMiscHelper path lets a caller skip the providers entirely and supply ready objects.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.batch.api.batches.BatchNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.consumption.unacademyapp.utils.DeviceDetailsUtils;
import com.quadator.consumption.unacademyapp.utils.PageDeferredDeeplinkManager;
import com.quadator.notes.api.NotesNavigation;
import com.quadator.setup.api.AddressNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMiscHelperFactory implements Factory<MiscHelperInterface> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<DeviceDetailsUtils> deviceDetailsUtilsProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  /**
   * unReactInstanceManagerProvider feeds the parameter named reactManager in providesMiscHelper;
   * the names differ but the position matches.
   */
  private final Provider<UnReactInstanceManager> unReactInstanceManagerProvider;

  private final Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider;

  private final Provider<HomeNavigationInterface> homeNavigationInterfaceProvider;

  private final Provider<BatchNavigationInterface> batchNavigationInterfaceProvider;

  private final Provider<NotesNavigation> notesNavigationProvider;

  private final Provider<AddressNavigation> addressNavigationProvider;

  /**
   * The constructor only stores references and calls no provider, so building this factory does
   * not force any of the ten dependencies to be created.
   */
  public AppModule_ProvidesMiscHelperFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<DeviceDetailsUtils> deviceDetailsUtilsProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider,
      Provider<UnReactInstanceManager> unReactInstanceManagerProvider,
      Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider,
      Provider<HomeNavigationInterface> homeNavigationInterfaceProvider,
      Provider<BatchNavigationInterface> batchNavigationInterfaceProvider,
      Provider<NotesNavigation> notesNavigationProvider,
      Provider<AddressNavigation> addressNavigationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.deviceDetailsUtilsProvider = deviceDetailsUtilsProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
    this.unReactInstanceManagerProvider = unReactInstanceManagerProvider;
    this.pageDeferredDeeplinkManagerProvider = pageDeferredDeeplinkManagerProvider;
    this.homeNavigationInterfaceProvider = homeNavigationInterfaceProvider;
    this.batchNavigationInterfaceProvider = batchNavigationInterfaceProvider;
    this.notesNavigationProvider = notesNavigationProvider;
    this.addressNavigationProvider = addressNavigationProvider;
  }

  @Override
  public MiscHelperInterface get() {
    // Arguments are evaluated left to right, so the providers are called in field order, starting
    // with the Application and ending with AddressNavigation; if one of them throws, the later
    // ones are not asked and the module method does not run.
    return providesMiscHelper(module, applicationProvider.get(), appSharedPreferenceProvider.get(), deviceDetailsUtilsProvider.get(), globalSharedPreferenceProvider.get(), unReactInstanceManagerProvider.get(), pageDeferredDeeplinkManagerProvider.get(), homeNavigationInterfaceProvider.get(), batchNavigationInterfaceProvider.get(), notesNavigationProvider.get(), addressNavigationProvider.get());
  }

  /**
   * This static entry lets a caller obtain the helper from objects it already holds, with the same
   * null check as get(), without building a factory or going through any provider.
   */
  public static MiscHelperInterface providesMiscHelper(AppModule instance,
      Application application, AppSharedPreference appSharedPreference,
      DeviceDetailsUtils deviceDetailsUtils,
      GlobalSharedPreference globalSharedPreference, UnReactInstanceManager reactManager,
      PageDeferredDeeplinkManager pageDeferredDeeplinkManager,
      HomeNavigationInterface homeNavigationInterface,
      BatchNavigationInterface batchNavigationInterface, NotesNavigation notesNavigation,
      AddressNavigation addressNavigation) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException when it is null, so injection sites can rely on a non-null helper.
    return Preconditions.checkNotNullFromProvides(instance.providesMiscHelper(application, appSharedPreference, deviceDetailsUtils, globalSharedPreference, reactManager, pageDeferredDeeplinkManager, homeNavigationInterface, batchNavigationInterface, notesNavigation, addressNavigation));
  }

  /**
   * create is the way to build the factory from providers; it passes every argument through to the
   * constructor in the same order.
   */
  public static AppModule_ProvidesMiscHelperFactory create(AppModule module, Provider<Application> applicationProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<DeviceDetailsUtils> deviceDetailsUtilsProvider, Provider<GlobalSharedPreference> globalSharedPreferenceProvider, Provider<UnReactInstanceManager> unReactInstanceManagerProvider, Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider, Provider<HomeNavigationInterface> homeNavigationInterfaceProvider, Provider<BatchNavigationInterface> batchNavigationInterfaceProvider, Provider<NotesNavigation> notesNavigationProvider, Provider<AddressNavigation> addressNavigationProvider) {
    return new AppModule_ProvidesMiscHelperFactory(module, applicationProvider, appSharedPreferenceProvider, deviceDetailsUtilsProvider, globalSharedPreferenceProvider, unReactInstanceManagerProvider, pageDeferredDeeplinkManagerProvider, homeNavigationInterfaceProvider, batchNavigationInterfaceProvider, notesNavigationProvider, addressNavigationProvider);
  }
}
