package com.quadator.crashcourse.di;

import com.quadator.crashcourse.ui.fragments.CrashCourseTabFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the tab fragment; inject fills its injected members.
 */
public interface CrashCourseFragmentBuilderModule_BindCrashCourseTabFragment$CrashCourseTabFragmentSubcomponent extends AndroidInjector<CrashCourseTabFragment> {
  }
