/*
 * Builds a CrashCourseTabViewModel by passing a CrashCourseTabFragment and an AppViewModelFactory
 * to CrashCourseTabFragmentBuilderModule.provideViewModel. It mirrors the host activity's view
 * model factory, with the tab fragment in place of the activity. Each get call resolves both
 * providers again and passes them through the static provideViewModel, which rejects null. Nothing
 * is cached here.
 */
package com.quadator.crashcourse.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.crashcourse.ui.fragments.CrashCourseTabFragment;
import com.quadator.crashcourse.ui.viewmodel.CrashCourseTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseTabFragmentBuilderModule_ProvideViewModelFactory implements Factory<CrashCourseTabViewModel> {
  /**
   * The receiver of every provideViewModel call.
   */
  private final CrashCourseTabFragmentBuilderModule module;

  private final Provider<CrashCourseTabFragment> fragmentProvider;

  /**
   * The same AppViewModelFactory type that the host activity's view model factory depends on.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public CrashCourseTabFragmentBuilderModule_ProvideViewModelFactory(
      CrashCourseTabFragmentBuilderModule module,
      Provider<CrashCourseTabFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CrashCourseTabViewModel get() {
    // The fragment is resolved before the AppViewModelFactory because arguments are evaluated left
    // to right.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CrashCourseTabViewModel provideViewModel(
      CrashCourseTabFragmentBuilderModule instance, CrashCourseTabFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  /**
   * Static equivalent of the constructor, taking the arguments in the same order.
   */
  public static CrashCourseTabFragmentBuilderModule_ProvideViewModelFactory create(CrashCourseTabFragmentBuilderModule module,
      Provider<CrashCourseTabFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new CrashCourseTabFragmentBuilderModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
