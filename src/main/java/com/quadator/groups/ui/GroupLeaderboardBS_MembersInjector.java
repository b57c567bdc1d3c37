/*
 * Stores a single GroupViewModel provider for GroupLeaderboardBS, and its static setter writes a
 * given view model into the sheet's viewModel field.
 */
package com.quadator.groups.ui;

import com.quadator.groups.viewmodel.GroupViewModel;

import javax.inject.Provider;

public final class GroupLeaderboardBS_MembersInjector {
  private final Provider<GroupViewModel> viewModelProvider;

  public GroupLeaderboardBS_MembersInjector(Provider<GroupViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(GroupLeaderboardBS instance, GroupViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
