/*
 * Sets the navigation interface, the community view model and the events object on a
 * CommunityIntroFragment. The constructor stores four providers, and three static methods each
 * assign one given value to one fragment field. The methods perform no checks and share no state,
 * so their order does not matter. The android injector provider is the only one without a setter
 * here.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.viewmodel.CommunityViewModel;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityIntroFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<CommunityViewModel> communityViewModelProvider;

  /**
   * This provider is named eventsProvider and the fragment field is events, unlike the event field
   * used by the other fragments in this package.
   */
  private final Provider<CommunityEvents> eventsProvider;

  public CommunityIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<CommunityViewModel> communityViewModelProvider,
      Provider<CommunityEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.communityViewModelProvider = communityViewModelProvider;
    this.eventsProvider = eventsProvider;
  }

  public static void injectNavigationInterface(CommunityIntroFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectCommunityViewModel(CommunityIntroFragment instance,
      CommunityViewModel communityViewModel) {
    instance.communityViewModel = communityViewModel;
  }

  /**
   * Writes instance.events, plural; a null argument is stored unchanged, and a second call
   * replaces the first value.
   */
  public static void injectEvents(CommunityIntroFragment instance, CommunityEvents events) {
    instance.events = events;
  }
}
