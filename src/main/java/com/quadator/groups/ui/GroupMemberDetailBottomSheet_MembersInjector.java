/*
 * Holds providers for GroupMemberDetailBottomSheet's view model, navigation, group events and a
 * Moshi instance. It offers one static setter per field that writes a supplied value into the
 * sheet. The setters are independent, so their order does not matter.
 */
package com.quadator.groups.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.groups.event.GroupEvents;
import com.quadator.groups.viewmodel.GroupViewModel;

import javax.inject.Provider;

/**
 * The setters assign the sheet's fields directly, so viewModel, navigationInterface, groupEvents
 * and moshi must keep these names and stay package-visible.
 */
public final class GroupMemberDetailBottomSheet_MembersInjector {
  private final Provider<GroupViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<GroupEvents> groupEventsProvider;

  private final Provider<Moshi> moshiProvider;

  public GroupMemberDetailBottomSheet_MembersInjector(
      Provider<GroupViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<GroupEvents> groupEventsProvider, Provider<Moshi> moshiProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.groupEventsProvider = groupEventsProvider;
    this.moshiProvider = moshiProvider;
  }

  public static void injectViewModel(GroupMemberDetailBottomSheet instance,
      GroupViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationInterface(GroupMemberDetailBottomSheet instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectGroupEvents(GroupMemberDetailBottomSheet instance,
      GroupEvents groupEvents) {
    instance.groupEvents = groupEvents;
  }

  /**
   * Stores the Moshi reference as passed; no adapter is built and nothing is parsed here.
   */
  public static void injectMoshi(GroupMemberDetailBottomSheet instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
