package com.quadator.batch.primarybatch.di

import com.quadator.batch.primarybatch.BatchConfirmationFragment
import com.quadator.batch.primarybatch.BatchFeedbackFragment
import com.quadator.batch.primarybatch.JoinBatchWarningFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the primary batch screens of BatchDetailsActivity's graph (joining or leaving a
 * batch, and the feedback on it). They are listed among the activity's modules, as their members
 * come from BatchActivityModule (BatchViewModel, BatchEvents).
 */
@Module
abstract class PrimaryBatchBuilderModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindBatchConfirmationFragment(): BatchConfirmationFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [BatchFeedbackFragmentModule::class])
    abstract fun bindBatchFeedbackFragment(): BatchFeedbackFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindJoinBatchWarningFragment(): JoinBatchWarningFragment
}
