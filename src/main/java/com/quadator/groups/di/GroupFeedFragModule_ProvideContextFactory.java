/*
 * Supplies an Android Context that GroupFeedFragModule produces from a GroupFeedFragment fetched
 * through a provider. get() resolves the fragment and forwards to the static provideContext, which
 * calls the module and rejects null; create wraps the constructor.
 */
package com.quadator.groups.di;

import android.content.Context;

import com.quadator.groups.ui.GroupFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupFeedFragModule_ProvideContextFactory implements Factory<Context> {
  private final GroupFeedFragModule module;

  private final Provider<GroupFeedFragment> fragmentProvider;

  public GroupFeedFragModule_ProvideContextFactory(GroupFeedFragModule module,
      Provider<GroupFeedFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched on each call, so the module sees whatever fragment the provider
    // returns at call time.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(GroupFeedFragModule module, GroupFeedFragment fragment) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static GroupFeedFragModule_ProvideContextFactory create(GroupFeedFragModule module, Provider<GroupFeedFragment> fragmentProvider) {
    return new GroupFeedFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
