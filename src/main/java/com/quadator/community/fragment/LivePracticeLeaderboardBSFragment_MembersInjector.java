/*
 * Sets the view model, events and controller fields on a LivePracticeLeaderboardBSFragment. Four
 * providers are kept in final fields from the constructor, in the order trace interface, view
 * model, events, controller. The three static setters do not consult them and instead assign
 * values passed in by the caller.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.epoxy.controller.LivePracticeLeaderboardBSController;
import com.quadator.community.viewmodel.CommunityPostsViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import javax.inject.Provider;

public final class LivePracticeLeaderboardBSFragment_MembersInjector {
  public LivePracticeLeaderboardBSFragment_MembersInjector(
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CommunityPostsViewModel> communityPostsViewModelProvider,
      Provider<CommunityEvents> eventProvider,
      Provider<LivePracticeLeaderboardBSController> controllerProvider) {
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.communityPostsViewModelProvider = communityPostsViewModelProvider;
    this.eventProvider = eventProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Takes the same CommunityPostsViewModel type as the settings bottom sheet's injector, but
   * writes only to the given leaderboard fragment instance.
   */
  public static void injectCommunityPostsViewModel(LivePracticeLeaderboardBSFragment instance,
      CommunityPostsViewModel communityPostsViewModel) {
    instance.communityPostsViewModel = communityPostsViewModel;
  }

  public static void injectEvent(LivePracticeLeaderboardBSFragment instance, CommunityEvents event) {
    instance.event = event;
  }

  /**
   * Plain field write that copies only the reference, so the fragment and the caller end up
   * holding the same controller object.
   */
  public static void injectController(LivePracticeLeaderboardBSFragment instance,
      LivePracticeLeaderboardBSController controller) {
    instance.controller = controller;
  }

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CommunityPostsViewModel> communityPostsViewModelProvider;

  private final Provider<CommunityEvents> eventProvider;

  private final Provider<LivePracticeLeaderboardBSController> controllerProvider;
}
