/*
 * Provides the notification-permission activity with two view models, an events object and an API
 * client. The constructor stores five providers, and four static methods each assign one given
 * value to the matching field of an AskNotifyPermissionActivity. The setters do not consult the
 * providers, share no state and can run in any order.
 */
package com.quadator.consumption.setup.askNotification;

import com.quadator.app.legacy.api.WebEngageApi;
import com.quadator.consumption.setup.askNotification.viewModel.AskNotifyPermissionViewModel;
import com.quadator.consumption.setup.glo.GloEvents;
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AskNotifyPermissionActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GLOViewModel> gloViewModelProvider;

  private final Provider<AskNotifyPermissionViewModel> askNotifyPermissionViewModelProvider;

  private final Provider<GloEvents> gloEventsProvider;

  private final Provider<WebEngageApi> webEngageApiProvider;

  /**
   * Providers are kept in the order received and are not resolved, so no view model or API object
   * exists until a caller supplies one to a setter.
   */
  public AskNotifyPermissionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GLOViewModel> gloViewModelProvider,
      Provider<AskNotifyPermissionViewModel> askNotifyPermissionViewModelProvider,
      Provider<GloEvents> gloEventsProvider,
      Provider<WebEngageApi> webEngageApiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.gloViewModelProvider = gloViewModelProvider;
    this.askNotifyPermissionViewModelProvider = askNotifyPermissionViewModelProvider;
    this.gloEventsProvider = gloEventsProvider;
    this.webEngageApiProvider = webEngageApiProvider;
  }

  public static void injectGloViewModel(AskNotifyPermissionActivity instance,
      GLOViewModel gloViewModel) {
    // Direct write with no null check. The activity field must stay non-private for this
    // package-level access to compile.
    instance.gloViewModel = gloViewModel;
  }

  public static void injectAskNotifyPermissionViewModel(AskNotifyPermissionActivity instance,
      AskNotifyPermissionViewModel askNotifyPermissionViewModel) {
    instance.askNotifyPermissionViewModel = askNotifyPermissionViewModel;
  }

  public static void injectGloEvents(AskNotifyPermissionActivity instance, GloEvents gloEvents) {
    instance.gloEvents = gloEvents;
  }

  public static void injectWebEngageApi(AskNotifyPermissionActivity instance,
      WebEngageApi webEngageApi) {
    // A second call replaces the earlier API reference.
    instance.webEngageApi = webEngageApi;
  }
}
