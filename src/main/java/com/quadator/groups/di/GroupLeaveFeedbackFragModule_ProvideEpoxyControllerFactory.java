/*
 * Supplies a GroupLeaveFeedbackController built by GroupLeaveFeedbackFragModule from a
 * GroupLeaveFeedbackFragment fetched through a provider. get() resolves the fragment and forwards
 * to the static provideEpoxyController, which calls the module and rejects null; create wraps the
 * constructor.
 */
package com.quadator.groups.di;

import com.quadator.groups.epoxy.GroupLeaveFeedbackController;
import com.quadator.groups.ui.GroupLeaveFeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupLeaveFeedbackFragModule_ProvideEpoxyControllerFactory implements Factory<GroupLeaveFeedbackController> {
  private final GroupLeaveFeedbackFragModule module;

  /**
   * Yields the GroupLeaveFeedbackFragment passed to the module as its fragment argument, and is
   * queried anew on every get().
   */
  private final Provider<GroupLeaveFeedbackFragment> listenerProvider;

  public GroupLeaveFeedbackFragModule_ProvideEpoxyControllerFactory(
      GroupLeaveFeedbackFragModule module,
      Provider<GroupLeaveFeedbackFragment> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public GroupLeaveFeedbackController get() {
    return provideEpoxyController(module, listenerProvider.get());
  }

  public static GroupLeaveFeedbackController provideEpoxyController(
      GroupLeaveFeedbackFragModule module, GroupLeaveFeedbackFragment fragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(fragment));
  }

  public static GroupLeaveFeedbackFragModule_ProvideEpoxyControllerFactory create(GroupLeaveFeedbackFragModule module, Provider<GroupLeaveFeedbackFragment> listenerProvider) {
    return new GroupLeaveFeedbackFragModule_ProvideEpoxyControllerFactory(module, listenerProvider);
  }
}
