/*
 * Gives the profile home fragment a ViewModel held in that fragment's own ViewModelStore, which
 * keeps it apart from the activity-scoped profile ViewModel.
 */
package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educatorprofile.ui.EducatorProfileHomeFragment
import com.quadator.educatorprofile.viewmodel.EducatorProfileHomeViewModel
import dagger.Module
import dagger.Provides

@Module
class EducatorProfileHomeFragmentBuilderModule {

    @Provides
    fun providesEducatorProfileHomeViewModel(
        fragment: EducatorProfileHomeFragment,
        appViewModelFactory: AppViewModelFactory
    ): EducatorProfileHomeViewModel {
        // Reading the fragment's store needs the fragment attached to its activity, so injection
        // has to run after attach.
        return ViewModelProvider(
            fragment,
            appViewModelFactory
        ).get(EducatorProfileHomeViewModel::class.java)
    }
}
