/*
 * Assigns the community view model and the events object to a CommunityHomeSettingsBSFragment. The
 * constructor keeps three providers, and two static methods copy values that have already been
 * obtained into the fragment's fields. The performance trace provider has no setter here.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.viewmodel.CommunityViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import javax.inject.Provider;

public final class CommunityHomeSettingsBSFragment_MembersInjector {
  /**
   * Unlike the larger fragment injectors in this package, this class takes no android injector or
   * user trace provider.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CommunityViewModel> communityViewModelProvider;

  private final Provider<CommunityEvents> eventProvider;

  public CommunityHomeSettingsBSFragment_MembersInjector(
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CommunityViewModel> communityViewModelProvider,
      Provider<CommunityEvents> eventProvider) {
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.communityViewModelProvider = communityViewModelProvider;
    this.eventProvider = eventProvider;
  }

  /**
   * A plain field write: calling it again replaces the view model, and null is stored unchanged.
   */
  public static void injectCommunityViewModel(CommunityHomeSettingsBSFragment instance,
      CommunityViewModel communityViewModel) {
    instance.communityViewModel = communityViewModel;
  }

  public static void injectEvent(CommunityHomeSettingsBSFragment instance, CommunityEvents event) {
    instance.event = event;
  }
}
