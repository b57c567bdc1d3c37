/*
 * Provides a SyllabusTabAdapter for a SyllabusTabFragment. The get method resolves the fragment
 * from its provider and passes it through the static provideAdapter to
 * SyllabusTabFragmentModule.provideAdapter. The result is checked for null before it is returned.
 */
package com.quadator.syllabus.di;

import dagger.internal.Factory;
import com.quadator.syllabus.ui.fragments.SyllabusTabAdapter;
import com.quadator.syllabus.ui.fragments.SyllabusTabFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusTabFragmentModule_ProvideAdapterFactory implements Factory<SyllabusTabAdapter> {
  private final SyllabusTabFragmentModule module;

  private final Provider<SyllabusTabFragment> fragmentProvider;

  public SyllabusTabFragmentModule_ProvideAdapterFactory(SyllabusTabFragmentModule module,
      Provider<SyllabusTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SyllabusTabAdapter get() {
    // The fragment is looked up each time, and no adapter is stored, so repeated gets call the
    // module again.
    return provideAdapter(module, fragmentProvider.get());
  }

  public static SyllabusTabAdapter provideAdapter(SyllabusTabFragmentModule module,
      SyllabusTabFragment fragment) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAdapter(fragment));
  }

  public static SyllabusTabFragmentModule_ProvideAdapterFactory create(SyllabusTabFragmentModule module,
      Provider<SyllabusTabFragment> fragmentProvider) {
    return new SyllabusTabFragmentModule_ProvideAdapterFactory(module, fragmentProvider);
  }
}
