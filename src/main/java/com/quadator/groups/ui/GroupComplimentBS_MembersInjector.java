package com.quadator.groups.ui;

import com.quadator.groups.epoxy.GroupComplimentController;
import com.quadator.groups.viewmodel.GroupComplimentViewModel;

import javax.inject.Provider;

/**
 * Two dependencies for GroupComplimentBS. Each static method sets one package-visible field
 * directly, with no null check, and overwrites any earlier value.
 */
public final class GroupComplimentBS_MembersInjector {
  private final Provider<GroupComplimentController> controllerProvider;

  private final Provider<GroupComplimentViewModel> viewModelProvider;

  public GroupComplimentBS_MembersInjector(Provider<GroupComplimentController> controllerProvider,
      Provider<GroupComplimentViewModel> viewModelProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectController(GroupComplimentBS instance,
      GroupComplimentController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(GroupComplimentBS instance,
      GroupComplimentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
