/*
 * Supplies a FragmentActivity to a Dagger graph by asking GroupLeaveValuePropsFragModule to derive
 * it from a GroupLeaveValuePropFragment. Each get() resolves the fragment and passes it to the
 * module.
 */
package com.quadator.groups.di;

import androidx.fragment.app.FragmentActivity;

import com.quadator.groups.ui.GroupLeaveValuePropFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupLeaveValuePropsFragModule_ProvideContextFactory implements Factory<FragmentActivity> {
  private final GroupLeaveValuePropsFragModule module;

  private final Provider<GroupLeaveValuePropFragment> fragmentProvider;

  public GroupLeaveValuePropsFragModule_ProvideContextFactory(
      GroupLeaveValuePropsFragModule module,
      Provider<GroupLeaveValuePropFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    // The fragment is fetched on every call, so the activity comes from whichever fragment the
    // provider currently returns.
    return provideContext(module, fragmentProvider.get());
  }

  public static FragmentActivity provideContext(GroupLeaveValuePropsFragModule instance,
      GroupLeaveValuePropFragment fragment) {
    // A null activity from the module, for example from a detached fragment, raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static GroupLeaveValuePropsFragModule_ProvideContextFactory create(GroupLeaveValuePropsFragModule module, Provider<GroupLeaveValuePropFragment> fragmentProvider) {
    return new GroupLeaveValuePropsFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
