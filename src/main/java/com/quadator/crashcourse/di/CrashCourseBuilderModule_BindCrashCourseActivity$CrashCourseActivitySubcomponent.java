package com.quadator.crashcourse.di;

import com.quadator.crashcourse.ui.CrashCourseActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for the activity; its inject method fills the activity's injected members.
 */
public interface CrashCourseBuilderModule_BindCrashCourseActivity$CrashCourseActivitySubcomponent extends AndroidInjector<CrashCourseActivity> {
  }
