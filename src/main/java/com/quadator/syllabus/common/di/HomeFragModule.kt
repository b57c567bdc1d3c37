package com.quadator.syllabus.common.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFragModule {
}
