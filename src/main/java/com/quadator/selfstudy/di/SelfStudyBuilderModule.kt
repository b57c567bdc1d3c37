package com.quadator.selfstudy.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SelfStudyBuilderModule {
}
