package com.quadator.browse.batchenrolment.di

import com.quadator.browse.batchenrolment.BatchEnrolmentFragment
import com.quadator.browse.dagger.EducatorFilterBSFragModule
import com.quadator.browse.ui.educatorfilter.EducatorFilterBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of BatchEnrolmentActivity's fragments: the batch enrolment list and the educator filter
 * sheet that it opens; it joins the activity's contribution in BrowseModule.
 */
@Module
abstract class BatchEnrolmentBindingModule {

    @ContributesAndroidInjector(modules = [BatchEnrolmentFragmentModule::class])
    abstract fun contributeBatchEnrolmentFragment(): BatchEnrolmentFragment

    @ContributesAndroidInjector(modules = [EducatorFilterBSFragModule::class])
    abstract fun contributeEducatorFilterBSFragment(): EducatorFilterBottomSheet
}
