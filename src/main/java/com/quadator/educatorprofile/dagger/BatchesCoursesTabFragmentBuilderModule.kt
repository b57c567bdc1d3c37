/*
 * Supplies the batches and courses tab with its ViewModel and its list controller when that
 * fragment is injected. The ViewModel lives in the fragment's own ViewModelStore and is made by
 * the shared AppViewModelFactory. The controller gets the host activity, with the fragment passed
 * as its click listener.
 */
package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educatorprofile.EducatorProfileActivity
import com.quadator.educatorprofile.epoxy.BatchesCourseTabController
import com.quadator.educatorprofile.ui.BatchesCoursesFragmentTab
import com.quadator.educatorprofile.viewmodel.BatchesCoursesFragmentTabViewModel
import dagger.Module
import dagger.Provides

@Module
class BatchesCoursesTabFragmentBuilderModule {

    @Provides
    fun providesBatchesCoursesFragmentTabViewModel(
        fragment: BatchesCoursesFragmentTab,
        appViewModelFactory: AppViewModelFactory
    ): BatchesCoursesFragmentTabViewModel {
        return ViewModelProvider(
            fragment,
            appViewModelFactory
        ).get(BatchesCoursesFragmentTabViewModel::class.java)
    }

    /**
     * This is not scoped, so each request builds a new controller.
     */
    @Provides
    fun providesBatchesCourseTabController(
        context: EducatorProfileActivity,
        clickListener: BatchesCoursesFragmentTab
    ): BatchesCourseTabController {
        return BatchesCourseTabController(context, clickListener)
    }
}
