package com.quadator.planner.batchrating.di

import com.quadator.planner.batchrating.BatchRatingBottomSheetFragment
import com.quadator.planner.batchrating.BatchRatingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [BatchRatingActivityModule::class, BatchRatingFragmentModule::class, BatchRatingBSFragmentModule::class])
abstract class BatchRatingBindingModule {
    @ContributesAndroidInjector
    abstract fun contributeBatchRatingFragment(): BatchRatingFragment

    @ContributesAndroidInjector
    abstract fun contributeBatchRatingBottomSheetFragment(): BatchRatingBottomSheetFragment
}
