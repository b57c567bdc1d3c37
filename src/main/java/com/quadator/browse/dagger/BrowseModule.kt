/*
 * Lists the browse screens' activities that dagger.android can member-inject, each with the
 * modules of its own component. A fragment injector installed in one activity's component is not
 * visible from another's.
 */
package com.quadator.browse.dagger

import com.quadator.browse.batchenrolment.BatchEnrolmentActivity
import com.quadator.browse.batchenrolment.di.BatchEnrolmentBindingModule
import com.quadator.browse.ui.BrowseActivity
import com.quadator.browse.ui.LevelsFAQsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The browse screens' injectors. BrowseActivity's fragments get theirs from BrowseFragModule, BatchEnrolmentActivity's
 * from BatchEnrolmentBindingModule.
 */
@Module
abstract class BrowseModule {

    /**
     * Named contributeSavedActivity, yet it returns BrowseActivity; the return type decides the
     * class being injected.
     */
    @ContributesAndroidInjector(modules = [BrowseActivityModule::class, BrowseFragModule::class])
    abstract fun contributeSavedActivity(): BrowseActivity

    @ContributesAndroidInjector(modules = [LevelsFAQsActivityModule::class])
    abstract fun contributeLevelsFAQsActivity(): LevelsFAQsActivity

    @ContributesAndroidInjector(modules = [BatchEnrolmentBindingModule::class])
    abstract fun contributeBatchEnrolmentActivity(): BatchEnrolmentActivity
}
