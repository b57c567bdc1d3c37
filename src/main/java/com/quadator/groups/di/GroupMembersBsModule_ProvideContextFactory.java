/*
 * Supplies an Android Context for GroupMembersBsModule, derived from a
 * GroupMembersBottomSheetFragment. Each get() resolves the fragment and passes it to the module's
 * provideContext.
 */
package com.quadator.groups.di;

import android.content.Context;

import com.quadator.groups.ui.GroupMembersBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMembersBsModule_ProvideContextFactory implements Factory<Context> {
  private final GroupMembersBsModule module;

  private final Provider<GroupMembersBottomSheetFragment> fragmentProvider;

  public GroupMembersBsModule_ProvideContextFactory(GroupMembersBsModule module,
      Provider<GroupMembersBottomSheetFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is resolved afresh on every call, so the Context follows whatever fragment the
    // provider returns at that moment.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(GroupMembersBsModule instance,
      GroupMembersBottomSheetFragment fragment) {
    // A null Context from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static GroupMembersBsModule_ProvideContextFactory create(GroupMembersBsModule module, Provider<GroupMembersBottomSheetFragment> fragmentProvider) {
    return new GroupMembersBsModule_ProvideContextFactory(module, fragmentProvider);
  }
}
