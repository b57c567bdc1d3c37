/*
 * Yields a SpecialClassV2HomeViewImpressionListener by resolving a SpecialClassV2HomeFragment from
 * its Provider and passing it to the module's provider method. get() does this afresh on each call
 * and keeps no result. The static method wraps the module call in Dagger's non-null check, and
 * create() only stores the module and the fragment provider.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassV2HomeFragment;
import com.quadator.specialclass.ui.listener.SpecialClassV2HomeViewImpressionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassHomeFragV2Module_ProvidesSpecialClassV2HomeViewImpressionListenerFactory implements Factory<SpecialClassV2HomeViewImpressionListener> {
  private final SpecialClassHomeFragV2Module module;

  private final Provider<SpecialClassV2HomeFragment> fragmentProvider;

  public SpecialClassHomeFragV2Module_ProvidesSpecialClassV2HomeViewImpressionListenerFactory(
      SpecialClassHomeFragV2Module module,
      Provider<SpecialClassV2HomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SpecialClassV2HomeViewImpressionListener get() {
    // The fragment is looked up here rather than at construction, so the factory can exist before
    // any fragment is available.
    return providesSpecialClassV2HomeViewImpressionListener(module, fragmentProvider.get());
  }

  public static SpecialClassV2HomeViewImpressionListener providesSpecialClassV2HomeViewImpressionListener(
      SpecialClassHomeFragV2Module instance, SpecialClassV2HomeFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialClassV2HomeViewImpressionListener(fragment));
  }

  public static SpecialClassHomeFragV2Module_ProvidesSpecialClassV2HomeViewImpressionListenerFactory create(SpecialClassHomeFragV2Module module, Provider<SpecialClassV2HomeFragment> fragmentProvider) {
    return new SpecialClassHomeFragV2Module_ProvidesSpecialClassV2HomeViewImpressionListenerFactory(module, fragmentProvider);
  }
}
