/*
 * Supplies an Android Context by passing a CrashCourseTabFragment to
 * CrashCourseTabFragmentBuilderModule.provideContext. get resolves the fragment provider on every
 * call and forwards the fragment through the static provideContext, which rejects null. Because no
 * Context is cached, the value depends on the fragment's state at the time of each get call.
 */
package com.quadator.crashcourse.di;

import android.content.Context;

import com.quadator.crashcourse.ui.fragments.CrashCourseTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseTabFragmentBuilderModule_ProvideContextFactory implements Factory<Context> {
  /**
   * The receiver of every provideContext call.
   */
  private final CrashCourseTabFragmentBuilderModule module;

  private final Provider<CrashCourseTabFragment> fragmentProvider;

  public CrashCourseTabFragmentBuilderModule_ProvideContextFactory(
      CrashCourseTabFragmentBuilderModule module,
      Provider<CrashCourseTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched on every call instead of at construction.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CrashCourseTabFragmentBuilderModule instance,
      CrashCourseTabFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module yields a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CrashCourseTabFragmentBuilderModule_ProvideContextFactory create(CrashCourseTabFragmentBuilderModule module,
      Provider<CrashCourseTabFragment> fragmentProvider) {
    return new CrashCourseTabFragmentBuilderModule_ProvideContextFactory(module, fragmentProvider);
  }
}
