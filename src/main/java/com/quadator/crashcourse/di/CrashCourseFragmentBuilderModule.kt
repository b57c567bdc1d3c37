package com.quadator.crashcourse.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CrashCourseFragmentBuilderModule {
}
