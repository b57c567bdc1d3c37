/*
 * Builds the PostLoginPageRedirectionHelper from a misc helper, two deeplink-related managers and
 * a crashlytics interface. At construction the factory stores the module and four providers, and
 * it resolves nothing until get() runs. get() then pulls all four values and passes them to
 * providesPostLoginPageRedirectionHelper. That method calls the module and throws
 * NullPointerException on a null result, and it can be used on its own when the four values are
 * already available.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.unacademyapp.helpers.PostLoginPageRedirectionHelper;
import com.quadator.consumption.unacademyapp.utils.AppsFlyerPageDeeplinkManager;
import com.quadator.consumption.unacademyapp.utils.GoogleDDLManager;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostLoginPageRedirectionHelperModule_ProvidesPostLoginPageRedirectionHelperFactory implements Factory<PostLoginPageRedirectionHelper> {
  private final PostLoginPageRedirectionHelperModule module;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<GoogleDDLManager> googleDDLManagerProvider;

  private final Provider<AppsFlyerPageDeeplinkManager> appsFlyerPageDeeplinkManagerProvider;

  /**
   * This provider's value reaches the static method as its firebaseCrashlyticsInterface parameter;
   * only the shared type links the two names.
   */
  private final Provider<FirebaseCrashlyticsInterface> crashlyticsProvider;

  public PostLoginPageRedirectionHelperModule_ProvidesPostLoginPageRedirectionHelperFactory(
      PostLoginPageRedirectionHelperModule module,
      Provider<MiscHelperInterface> miscHelperProvider,
      Provider<GoogleDDLManager> googleDDLManagerProvider,
      Provider<AppsFlyerPageDeeplinkManager> appsFlyerPageDeeplinkManagerProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsProvider) {
    this.module = module;
    this.miscHelperProvider = miscHelperProvider;
    this.googleDDLManagerProvider = googleDDLManagerProvider;
    this.appsFlyerPageDeeplinkManagerProvider = appsFlyerPageDeeplinkManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public PostLoginPageRedirectionHelper get() {
    // Java evaluates the arguments left to right: the misc helper, then the two managers in their
    // declared order, then crashlytics. An exception from one provider stops the remaining lookups
    // and the module call, and each call to get() repeats all four lookups.
    return providesPostLoginPageRedirectionHelper(module, miscHelperProvider.get(), googleDDLManagerProvider.get(), appsFlyerPageDeeplinkManagerProvider.get(), crashlyticsProvider.get());
  }

  public static PostLoginPageRedirectionHelper providesPostLoginPageRedirectionHelper(
      PostLoginPageRedirectionHelperModule instance, MiscHelperInterface miscHelper,
      GoogleDDLManager googleDDLManager,
      AppsFlyerPageDeeplinkManager appsFlyerPageDeeplinkManager,
      FirebaseCrashlyticsInterface firebaseCrashlyticsInterface) {
    // The module alone decides how these four values are combined. This method forwards them in
    // declared order and guards only against a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesPostLoginPageRedirectionHelper(miscHelper, googleDDLManager, appsFlyerPageDeeplinkManager, firebaseCrashlyticsInterface));
  }

  /**
   * create takes the same five arguments as the constructor, in the same order, so a component can
   * wire in its providers without naming the constructor.
   */
  public static PostLoginPageRedirectionHelperModule_ProvidesPostLoginPageRedirectionHelperFactory create(PostLoginPageRedirectionHelperModule module, Provider<MiscHelperInterface> miscHelperProvider, Provider<GoogleDDLManager> googleDDLManagerProvider, Provider<AppsFlyerPageDeeplinkManager> appsFlyerPageDeeplinkManagerProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsProvider) {
    return new PostLoginPageRedirectionHelperModule_ProvidesPostLoginPageRedirectionHelperFactory(module, miscHelperProvider, googleDDLManagerProvider, appsFlyerPageDeeplinkManagerProvider, crashlyticsProvider);
  }
}
