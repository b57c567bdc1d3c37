/*
 * Exposes a SyllabusCourseTabListener that SyllabusCourseTabFragmentModule builds from a
 * SyllabusCoursesFragment. Only one dependency is involved: get resolves the fragment provider and
 * passes the fragment to the static provideSyllabusCourseTabListener, which wraps the module call
 * in a null check.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.epoxy.listeners.SyllabusCourseTabListener;
import com.quadator.syllabus.ui.fragments.SyllabusCoursesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusCourseTabFragmentModule_ProvideSyllabusCourseTabListenerFactory implements Factory<SyllabusCourseTabListener> {
  private final SyllabusCourseTabFragmentModule module;

  private final Provider<SyllabusCoursesFragment> fragmentProvider;

  public SyllabusCourseTabFragmentModule_ProvideSyllabusCourseTabListenerFactory(
      SyllabusCourseTabFragmentModule module,
      Provider<SyllabusCoursesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SyllabusCourseTabListener get() {
    // The fragment is looked up on every call, and no listener is cached here.
    return provideSyllabusCourseTabListener(module, fragmentProvider.get());
  }

  public static SyllabusCourseTabListener provideSyllabusCourseTabListener(
      SyllabusCourseTabFragmentModule instance, SyllabusCoursesFragment fragment) {
    // A null listener from the module raises a NullPointerException instead of being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSyllabusCourseTabListener(fragment));
  }

  public static SyllabusCourseTabFragmentModule_ProvideSyllabusCourseTabListenerFactory create(SyllabusCourseTabFragmentModule module, Provider<SyllabusCoursesFragment> fragmentProvider) {
    return new SyllabusCourseTabFragmentModule_ProvideSyllabusCourseTabListenerFactory(module, fragmentProvider);
  }
}
