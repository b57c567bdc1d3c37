package com.quadator.planner.batchrating.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchRatingBindingModule {
}
