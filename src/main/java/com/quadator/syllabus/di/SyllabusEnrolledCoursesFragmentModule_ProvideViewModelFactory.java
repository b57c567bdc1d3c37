/*
 * Delivers a SyllabusEnrolledCoursesViewModel for SyllabusEnrolledCoursesFragment: the fragment
 * and an AppViewModelFactory are pulled from providers and passed to
 * SyllabusEnrolledCoursesFragmentModule.provideViewModel. The module and providers are fixed at
 * construction. Every get call goes through the static provideViewModel, so the null check applies
 * whichever entry point a caller uses.
 */
package com.quadator.syllabus.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.syllabus.ui.fragments.SyllabusEnrolledCoursesFragment;
import com.quadator.syllabus.viewmodel.SyllabusEnrolledCoursesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusEnrolledCoursesFragmentModule_ProvideViewModelFactory implements Factory<SyllabusEnrolledCoursesViewModel> {
  private final SyllabusEnrolledCoursesFragmentModule module;

  private final Provider<SyllabusEnrolledCoursesFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SyllabusEnrolledCoursesFragmentModule_ProvideViewModelFactory(
      SyllabusEnrolledCoursesFragmentModule module,
      Provider<SyllabusEnrolledCoursesFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyllabusEnrolledCoursesViewModel get() {
    // Evaluates fragmentProvider before factoryProvider and keeps neither value, so each call
    // makes the module build again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SyllabusEnrolledCoursesViewModel provideViewModel(
      SyllabusEnrolledCoursesFragmentModule instance, SyllabusEnrolledCoursesFragment fragment,
      AppViewModelFactory factory) {
    // Rejects a null view model from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  /**
   * Works the same as the constructor and only captures references.
   */
  public static SyllabusEnrolledCoursesFragmentModule_ProvideViewModelFactory create(SyllabusEnrolledCoursesFragmentModule module, Provider<SyllabusEnrolledCoursesFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SyllabusEnrolledCoursesFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
