/*
 * Produces the tab adapter for the educator profile tab fragment by calling the module's
 * provideAdapter with that fragment. get() takes the fragment from its provider on each call and
 * passes it on through the static method. That method throws a NullPointerException if the module
 * returns null.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileTabAdapter;
import com.quadator.educatorprofile.ui.EducatorProfileTabFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileTabFragmentBuilderModule_ProvideAdapterFactory implements Provider {
  private final EducatorProfileTabFragmentBuilderModule module;

  private final Provider<EducatorProfileTabFragment> fragmentProvider;

  public EducatorProfileTabFragmentBuilderModule_ProvideAdapterFactory(
      EducatorProfileTabFragmentBuilderModule module,
      Provider<EducatorProfileTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EducatorProfileTabAdapter get() {
    return provideAdapter(module, fragmentProvider.get());
  }

  public static EducatorProfileTabAdapter provideAdapter(
      EducatorProfileTabFragmentBuilderModule instance, EducatorProfileTabFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(fragment));
  }
}
