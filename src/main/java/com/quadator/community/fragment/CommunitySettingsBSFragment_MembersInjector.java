/*
 * Sets dependencies on a CommunitySettingsBSFragment by assigning its fields directly through
 * static helpers, which need no instance of this class. The constructor only keeps three providers
 * in final fields. The helpers take a value the caller has already built instead of reading those
 * providers.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.viewmodel.CommunityPostsViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import javax.inject.Provider;

public final class CommunitySettingsBSFragment_MembersInjector {
  public CommunitySettingsBSFragment_MembersInjector(
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CommunityPostsViewModel> communityPostsViewModelProvider,
      Provider<CommunityEvents> eventProvider) {
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.communityPostsViewModelProvider = communityPostsViewModelProvider;
    this.eventProvider = eventProvider;
  }

  /**
   * Writes straight into the fragment's field, so that field cannot be private. A null argument is
   * stored as given, and a second call overwrites the first.
   */
  public static void injectCommunityPostsViewModel(CommunitySettingsBSFragment instance,
      CommunityPostsViewModel communityPostsViewModel) {
    instance.communityPostsViewModel = communityPostsViewModel;
  }

  public static void injectEvent(CommunitySettingsBSFragment instance, CommunityEvents event) {
    instance.event = event;
  }

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CommunityPostsViewModel> communityPostsViewModelProvider;

  private final Provider<CommunityEvents> eventProvider;
}
