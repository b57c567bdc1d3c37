/*
 * Dagger module that supplies the change-feedback view model tied to GroupChangeFeedbackFragment's
 * lifecycle.
 */
package com.quadator.groups.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.groups.ui.GroupChangeFeedbackFragment
import com.quadator.groups.viewmodel.GroupChangeFeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class GroupChangeFeedbackFragModule {

    @Provides
    fun provideGroupChangeFeedbackViewModel(fragment: GroupChangeFeedbackFragment, factory: AppViewModelFactory): GroupChangeFeedbackViewModel {
        // Keyed to the fragment, so the view model outlives configuration changes and is cleared
        // only when the fragment is finally destroyed.
        return ViewModelProvider(fragment, factory).get(GroupChangeFeedbackViewModel::class.java)
    }
}
