/*
 * Supplies a GroupScoreboardController from GroupScoreboardBSModule. It needs no other bindings,
 * so only the module instance is kept.
 */
package com.quadator.groups.di;

import com.quadator.groups.epoxy.GroupScoreboardController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupScoreboardBSModule_ProvideEpoxyControllerFactory implements Factory<GroupScoreboardController> {
  private final GroupScoreboardBSModule module;

  public GroupScoreboardBSModule_ProvideEpoxyControllerFactory(GroupScoreboardBSModule module) {
    this.module = module;
  }

  @Override
  public GroupScoreboardController get() {
    // Each call goes back to the module, and this class stores no controller.
    return provideEpoxyController(module);
  }

  public static GroupScoreboardController provideEpoxyController(GroupScoreboardBSModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController());
  }

  public static GroupScoreboardBSModule_ProvideEpoxyControllerFactory create(GroupScoreboardBSModule module) {
    return new GroupScoreboardBSModule_ProvideEpoxyControllerFactory(module);
  }
}
