/*
 * Stores providers for GroupMembersBottomSheetFragment's learner controller, group view model and
 * group events. It offers static setters that write a given value into each matching field.
 */
package com.quadator.groups.ui;

import com.quadator.groups.epoxy.GroupLearnerController;
import com.quadator.groups.event.GroupEvents;
import com.quadator.groups.viewmodel.GroupViewModel;

import javax.inject.Provider;

/**
 * Each setter depends on the fragment field of the same name staying package-visible with the same
 * type.
 */
public final class GroupMembersBottomSheetFragment_MembersInjector {
  private final Provider<GroupLearnerController> learnerControllerProvider;

  private final Provider<GroupViewModel> groupViewModelProvider;

  private final Provider<GroupEvents> groupEventsProvider;

  /**
   * Providers are kept in parameter order and are not called here.
   */
  public GroupMembersBottomSheetFragment_MembersInjector(
      Provider<GroupLearnerController> learnerControllerProvider,
      Provider<GroupViewModel> groupViewModelProvider,
      Provider<GroupEvents> groupEventsProvider) {
    this.learnerControllerProvider = learnerControllerProvider;
    this.groupViewModelProvider = groupViewModelProvider;
    this.groupEventsProvider = groupEventsProvider;
  }

  public static void injectLearnerController(GroupMembersBottomSheetFragment instance,
      GroupLearnerController learnerController) {
    // There is no null check, and a repeated call replaces the previous controller.
    instance.learnerController = learnerController;
  }

  public static void injectGroupViewModel(GroupMembersBottomSheetFragment instance,
      GroupViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }

  public static void injectGroupEvents(GroupMembersBottomSheetFragment instance,
      GroupEvents groupEvents) {
    instance.groupEvents = groupEvents;
  }
}
