/*
 * Supplies a CommunitySearchListener by taking the fragment from its provider and passing it to
 * the module's provideSearchListener, and rejects a null result. create builds the factory from
 * the module and the fragment provider.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityTopEducatorSearchFragment;
import com.quadator.community.utils.CommunitySearchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityTopEducatorSearchFragmentModule_ProvideSearchListenerFactory implements Factory<CommunitySearchListener> {
  private final CommunityTopEducatorSearchFragmentModule module;

  private final Provider<CommunityTopEducatorSearchFragment> fragmentProvider;

  public CommunityTopEducatorSearchFragmentModule_ProvideSearchListenerFactory(
      CommunityTopEducatorSearchFragmentModule module,
      Provider<CommunityTopEducatorSearchFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunitySearchListener get() {
    // The fragment is fetched from its provider on each call rather than stored, so every get()
    // passes whatever instance the provider yields at that moment.
    return provideSearchListener(module, fragmentProvider.get());
  }

  public static CommunitySearchListener provideSearchListener(
      CommunityTopEducatorSearchFragmentModule instance, CommunityTopEducatorSearchFragment fragment) {
    // Throws a NullPointerException if the module returns null for this fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchListener(fragment));
  }

  public static CommunityTopEducatorSearchFragmentModule_ProvideSearchListenerFactory create(CommunityTopEducatorSearchFragmentModule module, Provider<CommunityTopEducatorSearchFragment> fragmentProvider) {
    return new CommunityTopEducatorSearchFragmentModule_ProvideSearchListenerFactory(module, fragmentProvider);
  }
}
