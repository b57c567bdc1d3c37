/*
 * Supplies a LessonClickListener by passing a CrashCourseTabFragment to
 * CrashCourseTabFragmentBuilderModule.provideLessonClickListener. It uses the same module and
 * fragment provider shape as the tab fragment's Context and view model factories. get resolves the
 * fragment on each call and the static method rejects a null listener. No listener is kept, so
 * each get call asks the module again.
 */
package com.quadator.crashcourse.di;

import com.quadator.crashcourse.epoxy.listener.LessonClickListener;
import com.quadator.crashcourse.ui.fragments.CrashCourseTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseTabFragmentBuilderModule_ProvideLessonClickListenerFactory implements Factory<LessonClickListener> {
  /**
   * The receiver of every provideLessonClickListener call.
   */
  private final CrashCourseTabFragmentBuilderModule module;

  private final Provider<CrashCourseTabFragment> fragmentProvider;

  public CrashCourseTabFragmentBuilderModule_ProvideLessonClickListenerFactory(
      CrashCourseTabFragmentBuilderModule module,
      Provider<CrashCourseTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LessonClickListener get() {
    // The fragment is resolved on each call and passed directly as the module's only argument.
    return provideLessonClickListener(module, fragmentProvider.get());
  }

  public static LessonClickListener provideLessonClickListener(
      CrashCourseTabFragmentBuilderModule instance, CrashCourseTabFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLessonClickListener(fragment));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CrashCourseTabFragmentBuilderModule_ProvideLessonClickListenerFactory create(CrashCourseTabFragmentBuilderModule module,
      Provider<CrashCourseTabFragment> fragmentProvider) {
    return new CrashCourseTabFragmentBuilderModule_ProvideLessonClickListenerFactory(module, fragmentProvider);
  }
}
