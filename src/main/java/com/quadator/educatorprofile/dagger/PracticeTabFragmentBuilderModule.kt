/*
 * Supplies the practice tab with its ViewModel and list controller. The ViewModel is looked up in
 * the fragment's ViewModelStore, and AppViewModelFactory creates it only when none is stored yet.
 */
package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educatorprofile.epoxy.PracticeTabController
import com.quadator.educatorprofile.ui.PracticeFragmentTab
import com.quadator.educatorprofile.viewmodel.PracticeFragmentTabViewModel
import dagger.Module
import dagger.Provides

@Module
class PracticeTabFragmentBuilderModule {

    @Provides
    fun providesPracticeFragmentTabViewModel(
        fragment: PracticeFragmentTab,
        appViewModelFactory: AppViewModelFactory
    ): PracticeFragmentTabViewModel {
        return ViewModelProvider(
            fragment,
            appViewModelFactory
        ).get(PracticeFragmentTabViewModel::class.java)
    }

    /**
     * Unlike the batches and free class controllers, this one is built from the fragment alone,
     * with no activity argument.
     */
    @Provides
    fun providesPracticeTabController(clickListener: PracticeFragmentTab): PracticeTabController {
        return PracticeTabController(clickListener)
    }
}
