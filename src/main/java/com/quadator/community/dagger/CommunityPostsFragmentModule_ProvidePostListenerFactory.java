/*
 * Supplies CommunityPostListener by giving the CommunityPostsFragment from its provider to
 * CommunityPostsFragmentModule.providePostListener. The get method does the lookup, the static
 * method makes the module call and the null check, and create builds the factory.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityPostsFragment;
import com.quadator.community.utils.CommunityPostListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityPostsFragmentModule_ProvidePostListenerFactory implements Factory<CommunityPostListener> {
  private final CommunityPostsFragmentModule module;

  private final Provider<CommunityPostsFragment> fragmentProvider;

  public CommunityPostsFragmentModule_ProvidePostListenerFactory(
      CommunityPostsFragmentModule module, Provider<CommunityPostsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityPostListener get() {
    // The fragment is resolved on each call and the listener is not kept, so each get yields
    // whatever the module builds at that moment.
    return providePostListener(module, fragmentProvider.get());
  }

  public static CommunityPostListener providePostListener(CommunityPostsFragmentModule instance,
      CommunityPostsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePostListener(fragment));
  }

  public static CommunityPostsFragmentModule_ProvidePostListenerFactory create(CommunityPostsFragmentModule module, Provider<CommunityPostsFragment> fragmentProvider) {
    return new CommunityPostsFragmentModule_ProvidePostListenerFactory(module, fragmentProvider);
  }
}
