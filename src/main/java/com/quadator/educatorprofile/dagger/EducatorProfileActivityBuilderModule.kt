/*
 * Provides the educator profile ViewModel scoped to the activity, so it lives in the activity's
 * ViewModelStore and survives configuration changes.
 */
package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educatorprofile.EducatorProfileActivity
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel
import dagger.Module
import dagger.Provides

@Module
class EducatorProfileActivityBuilderModule {

    @Provides
    fun provideViewModel(
        activity: EducatorProfileActivity,
        factory: AppViewModelFactory
    ): EducatorProfileViewModel {
        // Later requests for the same activity return the stored instance instead of calling the
        // factory again.
        return ViewModelProvider(activity, factory).get(EducatorProfileViewModel::class.java)
    }
}
