/*
 * Builds a GroupLeaveValuePropController from a FragmentActivity through
 * GroupLeaveValuePropsFragModule. The activity comes from a Provider, which
 * GroupLeaveValuePropsFragModule_ProvideContextFactory in this package can supply, so the
 * controller depends on that activity being resolvable first.
 */
package com.quadator.groups.di;

import androidx.fragment.app.FragmentActivity;

import com.quadator.groups.epoxy.GroupLeaveValuePropController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupLeaveValuePropsFragModule_ProvideEpoxyControllerFactory implements Factory<GroupLeaveValuePropController> {
  private final GroupLeaveValuePropsFragModule module;

  private final Provider<FragmentActivity> contextProvider;

  public GroupLeaveValuePropsFragModule_ProvideEpoxyControllerFactory(
      GroupLeaveValuePropsFragModule module, Provider<FragmentActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupLeaveValuePropController get() {
    // The activity is resolved on each call, and the module is asked for a controller every time.
    return provideEpoxyController(module, contextProvider.get());
  }

  public static GroupLeaveValuePropController provideEpoxyController(
      GroupLeaveValuePropsFragModule instance, FragmentActivity context) {
    // A null controller from the module raises a NullPointerException here rather than reaching
    // the fragment that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context));
  }

  public static GroupLeaveValuePropsFragModule_ProvideEpoxyControllerFactory create(GroupLeaveValuePropsFragModule module, Provider<FragmentActivity> contextProvider) {
    return new GroupLeaveValuePropsFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
