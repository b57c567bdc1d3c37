/*
 * Supplies a GroupCommentSuggestionController built by GroupCommentFragModule from a
 * GroupCommentFragment obtained through a provider. get() fetches the fragment and forwards to the
 * static provideCommentSuggestionController, which calls the module and checks for null; create
 * wraps the constructor.
 */
package com.quadator.groups.di;

import com.quadator.groups.epoxy.GroupCommentSuggestionController;
import com.quadator.groups.ui.GroupCommentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCommentFragModule_ProvideCommentSuggestionControllerFactory implements Factory<GroupCommentSuggestionController> {
  private final GroupCommentFragModule module;

  private final Provider<GroupCommentFragment> fragmentProvider;

  public GroupCommentFragModule_ProvideCommentSuggestionControllerFactory(
      GroupCommentFragModule module, Provider<GroupCommentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GroupCommentSuggestionController get() {
    // The fragment is fetched anew on each call and no controller is kept, so every call reaches
    // the module again.
    return provideCommentSuggestionController(module, fragmentProvider.get());
  }

  public static GroupCommentSuggestionController provideCommentSuggestionController(
      GroupCommentFragModule module, GroupCommentFragment fragment) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideCommentSuggestionController(fragment));
  }

  public static GroupCommentFragModule_ProvideCommentSuggestionControllerFactory create(GroupCommentFragModule module, Provider<GroupCommentFragment> fragmentProvider) {
    return new GroupCommentFragModule_ProvideCommentSuggestionControllerFactory(module, fragmentProvider);
  }
}
