/*
 * Collects the providers behind GroupCommentFragment's dependencies and exposes a static setter
 * for each field it fills. These range from two epoxy controllers and two view models to image
 * loading, app helpers, group events and navigation. A setter receives a finished value rather
 * than a provider, so the injecting code calls get() first and hands over the result. Each setter
 * writes one field and returns, so call order does not matter and a later call overwrites an
 * earlier one.
 */
package com.quadator.groups.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.groups.epoxy.GroupCommentController;
import com.quadator.groups.epoxy.GroupCommentSuggestionController;
import com.quadator.groups.event.GroupEvents;
import com.quadator.groups.viewmodel.GroupCommentViewModel;
import com.quadator.groups.viewmodel.GroupViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The setters reach into GroupCommentFragment's fields by name. Renaming, retyping or making
 * private any of controller, viewModel, imageLoader, commentSuggestionController,
 * appHelperInterface, groupViewModel, groupEvents or navigationInterface breaks this class at
 * compile time.
 */
public final class GroupCommentFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Two controller providers sit side by side: this one feeds the fragment's controller field,
   * while commentSuggestionControllerProvider feeds commentSuggestionController. Their distinct
   * types keep the two from being mixed up.
   */
  private final Provider<GroupCommentController> controllerProvider;

  private final Provider<GroupCommentViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GroupCommentSuggestionController> commentSuggestionControllerProvider;

  private final Provider<AppHelperInterface> appHelperInterfaceProvider;

  /**
   * Like the two controllers, two view models are kept: this GroupViewModel one and the
   * GroupCommentViewModel behind viewModelProvider.
   */
  private final Provider<GroupViewModel> groupViewModelProvider;

  private final Provider<GroupEvents> groupEventsProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  /**
   * Eleven providers arrive by position and are stored as given, with no get() call and no null
   * check, so building this object does not touch any provider.
   */
  public GroupCommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GroupCommentController> controllerProvider,
      Provider<GroupCommentViewModel> viewModelProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<GroupCommentSuggestionController> commentSuggestionControllerProvider,
      Provider<AppHelperInterface> appHelperInterfaceProvider,
      Provider<GroupViewModel> groupViewModelProvider, Provider<GroupEvents> groupEventsProvider,
      Provider<NavigationInterface> navigationInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.commentSuggestionControllerProvider = commentSuggestionControllerProvider;
    this.appHelperInterfaceProvider = appHelperInterfaceProvider;
    this.groupViewModelProvider = groupViewModelProvider;
    this.groupEventsProvider = groupEventsProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  public static void injectController(GroupCommentFragment instance,
      GroupCommentController controller) {
    // A plain field write with no null check, so passing null leaves the fragment without a
    // controller.
    instance.controller = controller;
  }

  public static void injectViewModel(GroupCommentFragment instance,
      GroupCommentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(GroupCommentFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCommentSuggestionController(GroupCommentFragment instance,
      GroupCommentSuggestionController commentSuggestionController) {
    instance.commentSuggestionController = commentSuggestionController;
  }

  public static void injectAppHelperInterface(GroupCommentFragment instance,
      AppHelperInterface appHelperInterface) {
    instance.appHelperInterface = appHelperInterface;
  }

  public static void injectGroupViewModel(GroupCommentFragment instance,
      GroupViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }

  public static void injectGroupEvents(GroupCommentFragment instance, GroupEvents groupEvents) {
    instance.groupEvents = groupEvents;
  }

  public static void injectNavigationInterface(GroupCommentFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }
}
