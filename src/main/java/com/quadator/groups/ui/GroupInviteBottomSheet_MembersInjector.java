/*
 * Holds providers for GroupInviteBottomSheet's group view model and GroupsApi, with static setters
 * that assign a supplied value to the matching field.
 */
package com.quadator.groups.ui;

import com.quadator.groups.api.GroupsApi;
import com.quadator.groups.viewmodel.GroupViewModel;

import javax.inject.Provider;

public final class GroupInviteBottomSheet_MembersInjector {
  private final Provider<GroupViewModel> groupViewModelProvider;

  private final Provider<GroupsApi> groupsApiProvider;

  public GroupInviteBottomSheet_MembersInjector(Provider<GroupViewModel> groupViewModelProvider,
      Provider<GroupsApi> groupsApiProvider) {
    this.groupViewModelProvider = groupViewModelProvider;
    this.groupsApiProvider = groupsApiProvider;
  }

  public static void injectGroupViewModel(GroupInviteBottomSheet instance,
      GroupViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }

  /**
   * A direct assignment with no null check, so the sheet's groupsApi field must stay
   * package-visible.
   */
  public static void injectGroupsApi(GroupInviteBottomSheet instance, GroupsApi groupsApi) {
    instance.groupsApi = groupsApi;
  }
}
