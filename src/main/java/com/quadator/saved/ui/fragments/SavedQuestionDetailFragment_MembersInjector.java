/*
 * Holds eight javax.inject providers for a SavedQuestionDetailFragment and offers static setters
 * that write a resolved controller, detail view model, shared SavedViewModel, SavedEvents or
 * FirebaseRemoteConfig into the fragment's fields. The providers are fixed once at construction in
 * final fields. The setters read none of them and each copies the given reference into a single
 * field, so they may be called in any order and the later call wins.
 */
package com.quadator.saved.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.epoxy.controller.SavedQuestionDetailController;
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedQuestionDetailFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SavedQuestionDetailController> controllerProvider;

  private final Provider<SavedQuestionDetailViewModel> viewModelProvider;

  private final Provider<SavedViewModel> savedViewModelProvider;

  private final Provider<SavedEvents> savedEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Here the controller provider comes before the view model provider, unlike the order in the
   * SavedHomeFragment injector. Arguments are matched by position, but each has a different type
   * argument, so a mix-up fails to compile.
   */
  public SavedQuestionDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SavedQuestionDetailController> controllerProvider,
      Provider<SavedQuestionDetailViewModel> viewModelProvider,
      Provider<SavedViewModel> savedViewModelProvider,
      Provider<SavedEvents> savedEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.savedViewModelProvider = savedViewModelProvider;
    this.savedEventsProvider = savedEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectController(SavedQuestionDetailFragment instance,
      SavedQuestionDetailController controller) {
    instance.controller = controller;
  }

  /**
   * The fragment gets two view models: this detail-specific one and a SavedViewModel set through
   * injectSavedViewModel. The two setters write separate fields, and neither one sets the other.
   */
  public static void injectViewModel(SavedQuestionDetailFragment instance,
      SavedQuestionDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSavedViewModel(SavedQuestionDetailFragment instance,
      SavedViewModel savedViewModel) {
    instance.savedViewModel = savedViewModel;
  }

  public static void injectSavedEvents(SavedQuestionDetailFragment instance, SavedEvents savedEvents) {
    instance.savedEvents = savedEvents;
  }

  /**
   * Each setter in this class compiles only while its target field stays visible to this package;
   * making the field private breaks the assignment.
   */
  public static void injectFirebaseRemoteConfig(SavedQuestionDetailFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
