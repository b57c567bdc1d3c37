/*
 * Writes a scoreboard controller and a group view model straight into the fields of a
 * GroupScoreboardBS instance. Each static method sets one field on its own, so the two can be
 * called in any order.
 */
package com.quadator.groups.ui;

import com.quadator.groups.epoxy.GroupScoreboardController;
import com.quadator.groups.viewmodel.GroupViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupScoreboardBS_MembersInjector {
  private final Provider<GroupScoreboardController> controllerProvider;

  private final Provider<GroupViewModel> viewModelProvider;

  public GroupScoreboardBS_MembersInjector(Provider<GroupScoreboardController> controllerProvider,
      Provider<GroupViewModel> viewModelProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Plain field write with no null check. A null controller is stored as given, and a second call
  // replaces the first value.
  public static void injectController(GroupScoreboardBS instance,
      GroupScoreboardController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(GroupScoreboardBS instance, GroupViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
