/*
 * Creates the SyllabusCourseTabViewModel for SyllabusCoursesFragment by giving the fragment and an
 * AppViewModelFactory to SyllabusCourseTabFragmentModule.provideViewModel. The listener factory of
 * the same module also draws on SyllabusCoursesFragment, but each factory holds its own provider
 * reference and resolves it independently.
 */
package com.quadator.syllabus.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.fragments.SyllabusCoursesFragment;
import com.quadator.syllabus.viewmodel.SyllabusCourseTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusCourseTabFragmentModule_ProvideViewModelFactory implements Factory<SyllabusCourseTabViewModel> {
  private final SyllabusCourseTabFragmentModule module;

  private final Provider<SyllabusCoursesFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SyllabusCourseTabFragmentModule_ProvideViewModelFactory(
      SyllabusCourseTabFragmentModule module,
      Provider<SyllabusCoursesFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyllabusCourseTabViewModel get() {
    // The fragment and then the factory are resolved on each call, and this class does not cache
    // the resulting view model.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SyllabusCourseTabViewModel provideViewModel(SyllabusCourseTabFragmentModule instance,
      SyllabusCoursesFragment fragment, AppViewModelFactory factory) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  /**
   * This static entry point just stores its arguments, and nothing is resolved until get.
   */
  public static SyllabusCourseTabFragmentModule_ProvideViewModelFactory create(SyllabusCourseTabFragmentModule module, Provider<SyllabusCoursesFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SyllabusCourseTabFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
