/*
 * Supplies a GroupFeedController by passing a Context, a GroupFeedFragment and an
 * AppHelperInterface, each from its provider, to GroupFeedFragModule.provideEpoxyController. get()
 * resolves the three providers and forwards to the static provide method, which calls the module
 * and rejects null; create wraps the constructor.
 */
package com.quadator.groups.di;

import android.content.Context;

import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface;
import com.quadator.groups.epoxy.GroupFeedController;
import com.quadator.groups.ui.GroupFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupFeedFragModule_ProvideEpoxyControllerFactory implements Factory<GroupFeedController> {
  private final GroupFeedFragModule module;

  /**
   * The Context arrives through its own provider, separate from the fragment provider, so the
   * Context binding wired in here decides which Context the module receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GroupFeedFragment> fragmentProvider;

  private final Provider<AppHelperInterface> appHelperProvider;

  public GroupFeedFragModule_ProvideEpoxyControllerFactory(GroupFeedFragModule module,
      Provider<Context> contextProvider, Provider<GroupFeedFragment> fragmentProvider,
      Provider<AppHelperInterface> appHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.appHelperProvider = appHelperProvider;
  }

  @Override
  public GroupFeedController get() {
    // Resolution order is context, fragment, app helper, all before the module is called, and no
    // controller is cached between calls.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get(), appHelperProvider.get());
  }

  public static GroupFeedController provideEpoxyController(GroupFeedFragModule module,
      Context context, GroupFeedFragment fragment, AppHelperInterface ahi) {
    // A null controller from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(context, fragment, ahi));
  }

  public static GroupFeedFragModule_ProvideEpoxyControllerFactory create(GroupFeedFragModule module, Provider<Context> contextProvider, Provider<GroupFeedFragment> fragmentProvider, Provider<AppHelperInterface> appHelperProvider) {
    return new GroupFeedFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider, appHelperProvider);
  }
}
