/*
 * Supplies the CommunityPostListener for the comments screen by having
 * CommunityCommentsFragmentModule derive it from the CommunityCommentsFragment. Only get() touches
 * the fragment provider. The result goes through the static helper, which calls the module and
 * throws if it returns null.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityCommentsFragment;
import com.quadator.community.utils.CommunityPostListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityCommentsFragmentModule_ProvidePostListenerFactory implements Factory<CommunityPostListener> {
  private final CommunityCommentsFragmentModule module;

  private final Provider<CommunityCommentsFragment> fragmentProvider;

  public CommunityCommentsFragmentModule_ProvidePostListenerFactory(
      CommunityCommentsFragmentModule module,
      Provider<CommunityCommentsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityPostListener get() {
    // The fragment is fetched anew on each call and no listener is retained between calls.
    return providePostListener(module, fragmentProvider.get());
  }

  /**
   * Usable without a provider when the fragment is already available; the null check applies on
   * this path as well.
   */
  public static CommunityPostListener providePostListener(CommunityCommentsFragmentModule instance,
      CommunityCommentsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePostListener(fragment));
  }

  public static CommunityCommentsFragmentModule_ProvidePostListenerFactory create(CommunityCommentsFragmentModule module, Provider<CommunityCommentsFragment> fragmentProvider) {
    return new CommunityCommentsFragmentModule_ProvidePostListenerFactory(module, fragmentProvider);
  }
}
