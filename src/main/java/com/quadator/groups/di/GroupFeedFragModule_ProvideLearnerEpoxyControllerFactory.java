/*
 * Supplies a GroupLearnerController by passing a Context and a GroupFeedFragment, both from
 * providers, to GroupFeedFragModule.provideLearnerEpoxyController. get() resolves the providers
 * and forwards to the static method, which calls the module and rejects null; create wraps the
 * constructor.
 */
package com.quadator.groups.di;

import android.content.Context;

import com.quadator.groups.epoxy.GroupLearnerController;
import com.quadator.groups.ui.GroupFeedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupFeedFragModule_ProvideLearnerEpoxyControllerFactory implements Factory<GroupLearnerController> {
  private final GroupFeedFragModule module;

  private final Provider<Context> contextProvider;

  /**
   * Queried on every get(), so the fragment given to the module is the one current at call time.
   */
  private final Provider<GroupFeedFragment> fragmentProvider;

  public GroupFeedFragModule_ProvideLearnerEpoxyControllerFactory(GroupFeedFragModule module,
      Provider<Context> contextProvider, Provider<GroupFeedFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GroupLearnerController get() {
    // The Context is resolved before the fragment on every call, and the result is not kept, so
    // each call reaches the module again.
    return provideLearnerEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static GroupLearnerController provideLearnerEpoxyController(GroupFeedFragModule module,
      Context context, GroupFeedFragment fragment) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLearnerEpoxyController(context, fragment));
  }

  public static GroupFeedFragModule_ProvideLearnerEpoxyControllerFactory create(GroupFeedFragModule module, Provider<Context> contextProvider, Provider<GroupFeedFragment> fragmentProvider) {
    return new GroupFeedFragModule_ProvideLearnerEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
