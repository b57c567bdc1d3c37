/*
 * Makes the batch rating fragment and its bottom sheet injectable through separate subcomponents.
 */
package com.quadator.planner.batchrating.di

import com.quadator.planner.batchrating.BatchRatingBottomSheetFragment
import com.quadator.planner.batchrating.BatchRatingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including BatchRatingActivityModule puts the activity-based view model provider into the
 * component that parents both fragment subcomponents.
 */
@Module(includes = [BatchRatingActivityModule::class])
abstract class BatchRatingBindingModule {
    @ContributesAndroidInjector(modules = [BatchRatingFragmentModule::class])
    abstract fun contributeBatchRatingFragment(): BatchRatingFragment

    @ContributesAndroidInjector(modules = [BatchRatingBSFragmentModule::class])
    abstract fun contributeBatchRatingBottomSheetFragment(): BatchRatingBottomSheetFragment
}
