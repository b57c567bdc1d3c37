/*
 * Supplies the SelfStudyItemClickListener by taking the SelfStudyFragment from its provider and
 * passing it to the module's provideMenuItemClickListener. A null result from the module throws
 * NullPointerException.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.ui.SelfStudyFragment;
import com.quadator.selfstudy.ui.SelfStudyItemClickListener;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyFragmentBuilderModule_ProvideMenuItemClickListenerFactory implements Provider {
  private final SelfStudyFragmentBuilderModule module;

  private final Provider<SelfStudyFragment> fragmentProvider;

  public SelfStudyFragmentBuilderModule_ProvideMenuItemClickListenerFactory(
      SelfStudyFragmentBuilderModule module, Provider<SelfStudyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelfStudyItemClickListener get() {
    // A fragment is fetched on every call, so each get() asks the module again instead of
    // returning a stored listener.
    return provideMenuItemClickListener(module, fragmentProvider.get());
  }

  public static SelfStudyItemClickListener provideMenuItemClickListener(
      SelfStudyFragmentBuilderModule instance, SelfStudyFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuItemClickListener(fragment));
  }
}
