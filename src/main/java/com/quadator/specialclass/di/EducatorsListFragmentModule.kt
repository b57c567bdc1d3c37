package com.quadator.specialclass.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EducatorsListFragmentModule {
}
