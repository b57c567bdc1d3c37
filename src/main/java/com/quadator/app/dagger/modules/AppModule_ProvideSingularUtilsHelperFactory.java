/*
 * Creates a SingularUtilsHelper from six dependencies: the Application, an AppSharedPreference, a
 * PageDeferredDeeplinkManager, a ReferralEventInterface, a DeeplinkNavigation and an
 * AppScopeCoroutineDispatcher. They are held as providers and resolved together inside get. The
 * values then pass to AppModule's provideSingularUtilsHelper through the static helper of the same
 * name. All six providers must each yield a value before the helper exists, so building it forces
 * every one of them to be queried.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.app.legacy.api.SingularUtilsHelper;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher;
import com.quadator.consumption.unacademyapp.utils.PageDeferredDeeplinkManager;
import com.quadator.referral.api.ReferralEventInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSingularUtilsHelperFactory implements Factory<SingularUtilsHelper> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider;

  private final Provider<ReferralEventInterface> referralEventInterfaceProvider;

  private final Provider<DeeplinkNavigation> deeplinkNavigationProvider;

  /**
   * The AppScopeCoroutineDispatcher type is also bound by
   * AppModule_ProvidesAppScopeCoroutineDispatcherFactory. Which provider lands in this field is
   * decided by whoever calls create or the constructor.
   */
  private final Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider;

  /**
   * Only stores the module and the six providers. No provider is queried here, so building the
   * factory does not trigger creation of any dependency.
   */
  public AppModule_ProvideSingularUtilsHelperFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider,
      Provider<ReferralEventInterface> referralEventInterfaceProvider,
      Provider<DeeplinkNavigation> deeplinkNavigationProvider,
      Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.pageDeferredDeeplinkManagerProvider = pageDeferredDeeplinkManagerProvider;
    this.referralEventInterfaceProvider = referralEventInterfaceProvider;
    this.deeplinkNavigationProvider = deeplinkNavigationProvider;
    this.appScopeCoroutineDispatcherProvider = appScopeCoroutineDispatcherProvider;
  }

  @Override
  public SingularUtilsHelper get() {
    // Providers are queried left to right: application, preference, deferred deeplink manager,
    // referral interface, deeplink navigation, then dispatcher. If one throws, the later ones are
    // not queried and the module is never called.
    return provideSingularUtilsHelper(module, applicationProvider.get(), appSharedPreferenceProvider.get(), pageDeferredDeeplinkManagerProvider.get(), referralEventInterfaceProvider.get(), deeplinkNavigationProvider.get(), appScopeCoroutineDispatcherProvider.get());
  }

  public static SingularUtilsHelper provideSingularUtilsHelper(AppModule module,
      Application application, AppSharedPreference appSharedPreference,
      PageDeferredDeeplinkManager pageDeferredDeeplinkManager,
      ReferralEventInterface referralEventInterface, DeeplinkNavigation deeplinkNavigation,
      AppScopeCoroutineDispatcher appScopeCoroutineDispatcher) {
    // A null return from the module becomes a NullPointerException, so injection sites never see a
    // null SingularUtilsHelper.
    return Preconditions.checkNotNullFromProvides(module.provideSingularUtilsHelper(application, appSharedPreference, pageDeferredDeeplinkManager, referralEventInterface, deeplinkNavigation, appScopeCoroutineDispatcher));
  }

  public static AppModule_ProvideSingularUtilsHelperFactory create(AppModule module, Provider<Application> applicationProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider, Provider<ReferralEventInterface> referralEventInterfaceProvider, Provider<DeeplinkNavigation> deeplinkNavigationProvider, Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider) {
    return new AppModule_ProvideSingularUtilsHelperFactory(module, applicationProvider, appSharedPreferenceProvider, pageDeferredDeeplinkManagerProvider, referralEventInterfaceProvider, deeplinkNavigationProvider, appScopeCoroutineDispatcherProvider);
  }
}
