package com.quadator.syllabus.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SyllabusSearchFragmentModule {
}
