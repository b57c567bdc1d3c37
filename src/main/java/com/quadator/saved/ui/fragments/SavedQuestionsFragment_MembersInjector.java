/*
 * Keeps nine javax.inject providers for a SavedQuestionsFragment and provides static setters that
 * assign a resolved controller, two view models, navigation, SavedEvents and FirebaseRemoteConfig
 * to the fragment's fields. The constructor stores the providers in the order given. Each setter
 * works alone, writing one reference into one field of the passed fragment without reading the
 * providers or any other field.
 */
package com.quadator.saved.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.epoxy.controller.SavedQuestionController;
import com.quadator.saved.viewmodel.SavedQuestionViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedQuestionsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
  private final Provider<SavedQuestionController> controllerProvider;
  /**
   * Although the field is named for a home view model, this provider yields the general
   * SavedViewModel type, the same type that the other fragments in this package receive as
   * savedViewModel.
   */
  private final Provider<SavedViewModel> savedHomeViewModelProvider;
  private final Provider<SavedQuestionViewModel> viewModelProvider;
  private final Provider<NavigationInterface> navigationInterfaceProvider;
  private final Provider<SavedEvents> savedEventsProvider;
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * The parameter order decides which provider lands in which field. Every slot has a distinct
   * type argument, so reordering the arguments without reordering the types is a compile error
   * rather than a silent swap.
   */
  public SavedQuestionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SavedQuestionController> controllerProvider,
      Provider<SavedViewModel> savedHomeViewModelProvider,
      Provider<SavedQuestionViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<SavedEvents> savedEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.savedHomeViewModelProvider = savedHomeViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.savedEventsProvider = savedEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectController(SavedQuestionsFragment instance,
      SavedQuestionController controller) {
    instance.controller = controller;
  }

  /**
   * Writes the SavedViewModel into the field savedHomeViewModel, not into savedViewModel; renaming
   * either side breaks this assignment.
   */
  public static void injectSavedHomeViewModel(SavedQuestionsFragment instance,
      SavedViewModel savedHomeViewModel) {
    instance.savedHomeViewModel = savedHomeViewModel;
  }

  public static void injectViewModel(SavedQuestionsFragment instance,
      SavedQuestionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * A null argument is stored as is, and the fragment's navigation field stays null until it is
   * set again.
   */
  public static void injectNavigationInterface(SavedQuestionsFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectSavedEvents(SavedQuestionsFragment instance, SavedEvents savedEvents) {
    instance.savedEvents = savedEvents;
  }

  /**
   * A second call overwrites the FirebaseRemoteConfig stored by the first; nothing here checks for
   * an earlier value.
   */
  public static void injectFirebaseRemoteConfig(SavedQuestionsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
