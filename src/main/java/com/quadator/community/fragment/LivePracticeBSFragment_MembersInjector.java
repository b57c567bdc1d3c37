/*
 * Sets four fields on a LivePracticeBSFragment: its community view model, analytics events,
 * general navigation and practice navigation. Five providers are stored at construction. Four of
 * them line up with those setters by type, and one holds a performance-trace interface typed on
 * Long. Each static setter copies a single caller-supplied reference into the fragment and leaves
 * the other fields untouched, so calling only some setters leaves the rest as they were.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.viewmodel.CommunityViewModel;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.api.PracticeNavigation;

import javax.inject.Provider;

public final class LivePracticeBSFragment_MembersInjector {
  public LivePracticeBSFragment_MembersInjector(
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CommunityViewModel> communityViewModelProvider,
      Provider<CommunityEvents> eventProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<PracticeNavigation> practiceNavigationProvider) {
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.communityViewModelProvider = communityViewModelProvider;
    this.eventProvider = eventProvider;
    this.navigationProvider = navigationProvider;
    this.practiceNavigationProvider = practiceNavigationProvider;
  }

  public static void injectCommunityViewModel(LivePracticeBSFragment instance,
      CommunityViewModel communityViewModel) {
    instance.communityViewModel = communityViewModel;
  }

  public static void injectEvent(LivePracticeBSFragment instance, CommunityEvents event) {
    instance.event = event;
  }

  /**
   * NavigationInterface and PracticeNavigation are separate types with separate setters, and
   * setting one does not fill the other.
   */
  public static void injectNavigation(LivePracticeBSFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * Like the other setters, this stores null as given and replaces any earlier value.
   */
  public static void injectPracticeNavigation(LivePracticeBSFragment instance,
      PracticeNavigation practiceNavigation) {
    instance.practiceNavigation = practiceNavigation;
  }

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CommunityViewModel> communityViewModelProvider;

  private final Provider<CommunityEvents> eventProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<PracticeNavigation> practiceNavigationProvider;
}
