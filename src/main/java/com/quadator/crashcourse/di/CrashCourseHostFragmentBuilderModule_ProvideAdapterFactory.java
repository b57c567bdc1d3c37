/*
 * Builds a CrashCourseHostAdapter by handing a CrashCourseHostFragment to
 * CrashCourseHostFragmentBuilderModule.provideAdapter. get resolves the fragment provider on every
 * call and passes the fragment through the static provideAdapter, which rejects null. Nothing is
 * cached, so each get call produces whatever the module returns at that moment.
 */
package com.quadator.crashcourse.di;

import com.quadator.crashcourse.ui.adapter.CrashCourseHostAdapter;
import com.quadator.crashcourse.ui.fragments.CrashCourseHostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseHostFragmentBuilderModule_ProvideAdapterFactory implements Factory<CrashCourseHostAdapter> {
  /**
   * The receiver of every provideAdapter call.
   */
  private final CrashCourseHostFragmentBuilderModule module;

  private final Provider<CrashCourseHostFragment> fragmentProvider;

  public CrashCourseHostFragmentBuilderModule_ProvideAdapterFactory(
      CrashCourseHostFragmentBuilderModule module,
      Provider<CrashCourseHostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CrashCourseHostAdapter get() {
    // The fragment is resolved on each call, so the adapter is built for whichever fragment the
    // provider currently returns.
    return provideAdapter(module, fragmentProvider.get());
  }

  public static CrashCourseHostAdapter provideAdapter(
      CrashCourseHostFragmentBuilderModule instance, CrashCourseHostFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when provideAdapter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(fragment));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CrashCourseHostFragmentBuilderModule_ProvideAdapterFactory create(CrashCourseHostFragmentBuilderModule module,
      Provider<CrashCourseHostFragment> fragmentProvider) {
    return new CrashCourseHostFragmentBuilderModule_ProvideAdapterFactory(module, fragmentProvider);
  }
}
