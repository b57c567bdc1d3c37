/*
 * Builds a GroupLearnerController from a Context and a GroupMembersBottomSheetFragment through
 * GroupMembersBsModule. The Context can come from GroupMembersBsModule_ProvideContextFactory in
 * this package, so both factories read the same fragment type.
 */
package com.quadator.groups.di;

import android.content.Context;

import com.quadator.groups.epoxy.GroupLearnerController;
import com.quadator.groups.ui.GroupMembersBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMembersBsModule_ProvideLearnerEpoxyControllerFactory implements Factory<GroupLearnerController> {
  private final GroupMembersBsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GroupMembersBottomSheetFragment> fragmentProvider;

  public GroupMembersBsModule_ProvideLearnerEpoxyControllerFactory(GroupMembersBsModule module,
      Provider<Context> contextProvider,
      Provider<GroupMembersBottomSheetFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GroupLearnerController get() {
    // The Context is resolved before the fragment because Java evaluates arguments left to right.
    // Each call asks the module for a controller again.
    return provideLearnerEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static GroupLearnerController provideLearnerEpoxyController(GroupMembersBsModule instance,
      Context context, GroupMembersBottomSheetFragment fragment) {
    // A null controller from the module raises a NullPointerException here, before any caller can
    // use it.
    return Preconditions.checkNotNullFromProvides(instance.provideLearnerEpoxyController(context, fragment));
  }

  public static GroupMembersBsModule_ProvideLearnerEpoxyControllerFactory create(GroupMembersBsModule module, Provider<Context> contextProvider, Provider<GroupMembersBottomSheetFragment> fragmentProvider) {
    return new GroupMembersBsModule_ProvideLearnerEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
