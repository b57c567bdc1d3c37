/*
 * Fills the injectable fields of EducatorFollowListActivity: the view model, the epoxy controller,
 * the pre-subscription navigator and the follow-list events object. The constructor only stores
 * one provider per dependency. Each static inject method writes a single ready-made value straight
 * into the matching activity field, so the caller decides when each field is set. Until then, a
 * field keeps whatever it held before.
 */
package com.quadator.unacademyhome.educator;

import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;
import com.quadator.unacademyhome.educator.epoxyController.EducatorFollowController;
import com.quadator.unacademyhome.educator.events.EducatorFollowListEvents;
import com.quadator.unacademyhome.educator.viewmodel.EducatorFollowListViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EducatorFollowListActivity_MembersInjector {
  /**
   * Holds the provider for the activity's DispatchingAndroidInjector; none of the static methods
   * here write it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EducatorFollowListViewModel> viewModelProvider;

  private final Provider<EducatorFollowController> controllerProvider;

  private final Provider<PreSubscriptionNavigatorInterface> navigatorProvider;

  private final Provider<EducatorFollowListEvents> educatorFollowListEventsProvider;

  public EducatorFollowListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EducatorFollowListViewModel> viewModelProvider,
      Provider<EducatorFollowController> controllerProvider,
      Provider<PreSubscriptionNavigatorInterface> navigatorProvider,
      Provider<EducatorFollowListEvents> educatorFollowListEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.educatorFollowListEventsProvider = educatorFollowListEventsProvider;
  }

  /**
   * Overwrites any earlier value; null is not checked and would leave the field null.
   */
  public static void injectViewModel(EducatorFollowListActivity instance,
      EducatorFollowListViewModel viewModel) {
    // Direct field assignment needs the field to be visible from this package, so these activity
    // fields cannot be private.
    instance.viewModel = viewModel;
  }

  public static void injectController(EducatorFollowListActivity instance,
      EducatorFollowController controller) {
    instance.controller = controller;
  }

  public static void injectNavigator(EducatorFollowListActivity instance,
      PreSubscriptionNavigatorInterface navigator) {
    instance.navigator = navigator;
  }

  public static void injectEducatorFollowListEvents(EducatorFollowListActivity instance,
      EducatorFollowListEvents educatorFollowListEvents) {
    instance.educatorFollowListEvents = educatorFollowListEvents;
  }
}
