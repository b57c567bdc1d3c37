package com.quadator.browse.dagger

import com.quadator.browse.batchenrolment.BatchEnrolmentActivity
import com.quadator.browse.ui.BrowseActivity
import com.quadator.browse.ui.LevelsFAQsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The browse screens' injectors. BrowseActivity's fragments (BrowseFragModule) and BatchEnrolmentActivity's
 * (BatchEnrolmentBindingModule) join these contributions' modules when those fragments come into the build.
 */
@Module
abstract class BrowseModule {

    @ContributesAndroidInjector(modules = [BrowseActivityModule::class])
    abstract fun contributeSavedActivity(): BrowseActivity

    @ContributesAndroidInjector(modules = [LevelsFAQsActivityModule::class])
    abstract fun contributeLevelsFAQsActivity(): LevelsFAQsActivity

    @ContributesAndroidInjector
    abstract fun contributeBatchEnrolmentActivity(): BatchEnrolmentActivity
}
