/*
 * Supplies the CommunityExclusiveMessageListener for the exclusive group screen by asking
 * CommunityExclusiveGroupFragmentModule to derive it from the CommunityExclusiveGroupFragment. The
 * fragment provider is read only in get(). The static helper forwards the fragment to the module
 * and throws a NullPointerException if the module returns null.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityExclusiveGroupFragment;
import com.quadator.community.utils.CommunityExclusiveMessageListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityExclusiveGroupFragmentModule_ProvideMessageListenerFactory implements Factory<CommunityExclusiveMessageListener> {
  private final CommunityExclusiveGroupFragmentModule module;

  private final Provider<CommunityExclusiveGroupFragment> fragmentProvider;

  public CommunityExclusiveGroupFragmentModule_ProvideMessageListenerFactory(
      CommunityExclusiveGroupFragmentModule module,
      Provider<CommunityExclusiveGroupFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityExclusiveMessageListener get() {
    // A fresh fragment lookup and module call happen on each invocation; this class caches no
    // listener.
    return provideMessageListener(module, fragmentProvider.get());
  }

  public static CommunityExclusiveMessageListener provideMessageListener(
      CommunityExclusiveGroupFragmentModule instance,
      CommunityExclusiveGroupFragment fragment) {
    // Because of this null check, code that receives the listener from this factory always gets a
    // non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageListener(fragment));
  }

  public static CommunityExclusiveGroupFragmentModule_ProvideMessageListenerFactory create(CommunityExclusiveGroupFragmentModule module, Provider<CommunityExclusiveGroupFragment> fragmentProvider) {
    return new CommunityExclusiveGroupFragmentModule_ProvideMessageListenerFactory(module, fragmentProvider);
  }
}
