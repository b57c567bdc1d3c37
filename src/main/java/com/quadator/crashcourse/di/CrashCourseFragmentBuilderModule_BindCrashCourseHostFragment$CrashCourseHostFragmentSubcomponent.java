package com.quadator.crashcourse.di;

import com.quadator.crashcourse.ui.fragments.CrashCourseHostFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the host fragment; inject fills its injected members.
 */
public interface CrashCourseFragmentBuilderModule_BindCrashCourseHostFragment$CrashCourseHostFragmentSubcomponent extends AndroidInjector<CrashCourseHostFragment> {
  }
