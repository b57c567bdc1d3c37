package com.quadator.educator.seeAll.dagger

import com.quadator.educator.seeAll.view.EducatorSeeAllActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injector of EducatorSeeAllActivity, the list of an educator's batches or trial classes.
 */
@Module
abstract class EducatorSeeAllModule {

    @ContributesAndroidInjector(modules = [EducatorSeeAllActivityModule::class])
    abstract fun provideEducatorSeeAllActivity(): EducatorSeeAllActivity
}
