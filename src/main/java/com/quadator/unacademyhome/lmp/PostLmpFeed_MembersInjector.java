/*
 * Keeps one Provider for each dependency of the PostLmpFeed screen and offers static setters that
 * write a given object straight into the matching field of a PostLmpFeed instance. The constructor
 * only stores the eight providers. The static setters take their values as arguments, so the
 * caller resolves each dependency first and then passes it in. Each setter overwrites its field
 * unconditionally, null included, and they can run in any order because none reads another field.
 */
package com.quadator.unacademyhome.lmp;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.livementorship.api.LivementorshipApi;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.PreSubEvents;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;
import com.quadator.unacademyhome.lmp.controller.PostLmpFeedController;
import com.quadator.unacademyhome.lmp.viewModel.LmpFeedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostLmpFeed_MembersInjector {
  /**
   * A Provider yields its object only when get() is called, so storing these references resolves
   * nothing yet.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LmpFeedViewModel> viewModelProvider;

  private final Provider<PostLmpFeedController> controllerProvider;

  private final Provider<PreSubscriptionNavigatorInterface> preSubNavigatorProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<LivementorshipApi> livementorshipApiProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<PreSubEvents> preSubEventsProvider;

  /**
   * Assigns every argument as given, without null checks; a null provider shows up only when
   * something later calls get() on it.
   */
  public PostLmpFeed_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LmpFeedViewModel> viewModelProvider, Provider<PostLmpFeedController> controllerProvider,
      Provider<PreSubscriptionNavigatorInterface> preSubNavigatorProvider,
      Provider<NavigationInterface> navigationProvider, Provider<LivementorshipApi> livementorshipApiProvider,
      Provider<CommonEventsInterface> commonEventsProvider, Provider<PreSubEvents> preSubEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.preSubNavigatorProvider = preSubNavigatorProvider;
    this.navigationProvider = navigationProvider;
    this.livementorshipApiProvider = livementorshipApiProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.preSubEventsProvider = preSubEventsProvider;
  }

  /**
   * The setter assigns the field directly, so PostLmpFeed.viewModel must be visible from this
   * package; making it private would break compilation here, and the same holds for every setter
   * below.
   */
  public static void injectViewModel(PostLmpFeed instance, LmpFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(PostLmpFeed instance, PostLmpFeedController controller) {
    instance.controller = controller;
  }

  public static void injectPreSubNavigator(PostLmpFeed instance,
      PreSubscriptionNavigatorInterface preSubNavigator) {
    instance.preSubNavigator = preSubNavigator;
  }

  public static void injectNavigation(PostLmpFeed instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectLivementorshipApi(PostLmpFeed instance,
      LivementorshipApi livementorshipApi) {
    instance.livementorshipApi = livementorshipApi;
  }

  public static void injectCommonEvents(PostLmpFeed instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }

  /**
   * Works like the other setters: a second call replaces the earlier value, and the instance keeps
   * no record of which fields were set.
   */
  public static void injectPreSubEvents(PostLmpFeed instance,
      PreSubEvents preSubEvents) {
    instance.preSubEvents = preSubEvents;
  }

}
