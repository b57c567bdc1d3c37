/*
 * Supplies the CommunityCommentsListener for the comments screen by asking
 * CommunityCommentsFragmentModule to derive it from the CommunityCommentsFragment instance. get()
 * fetches the fragment from its provider and passes it through the static helper. The helper calls
 * the module and fails with a NullPointerException if the module returns null.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityCommentsFragment;
import com.quadator.community.utils.CommunityCommentsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityCommentsFragmentModule_ProvideCommentsListenerFactory implements Factory<CommunityCommentsListener> {
  private final CommunityCommentsFragmentModule module;

  private final Provider<CommunityCommentsFragment> fragmentProvider;

  public CommunityCommentsFragmentModule_ProvideCommentsListenerFactory(
      CommunityCommentsFragmentModule module,
      Provider<CommunityCommentsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityCommentsListener get() {
    // The fragment is looked up on every call, so the listener is built from whichever fragment
    // the provider returns at that moment.
    return provideCommentsListener(module, fragmentProvider.get());
  }

  public static CommunityCommentsListener provideCommentsListener(
      CommunityCommentsFragmentModule instance, CommunityCommentsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsListener(fragment));
  }

  public static CommunityCommentsFragmentModule_ProvideCommentsListenerFactory create(CommunityCommentsFragmentModule module, Provider<CommunityCommentsFragment> fragmentProvider) {
    return new CommunityCommentsFragmentModule_ProvideCommentsListenerFactory(module, fragmentProvider);
  }
}
