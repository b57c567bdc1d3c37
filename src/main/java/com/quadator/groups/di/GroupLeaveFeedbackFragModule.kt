/*
 * Dagger module for GroupLeaveFeedbackFragment. It builds the list controller with the fragment as
 * its listener, and supplies the view model keyed to that fragment.
 */
package com.quadator.groups.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.groups.epoxy.GroupLeaveFeedbackController
import com.quadator.groups.ui.GroupLeaveFeedbackFragment
import com.quadator.groups.viewmodel.GroupLeaveFeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class GroupLeaveFeedbackFragModule {

    @Provides
    fun provideEpoxyController(listener: GroupLeaveFeedbackFragment): GroupLeaveFeedbackController {
        // The fragment itself is the listener, so controller callbacks go straight back to the
        // injected fragment.
        return GroupLeaveFeedbackController(listener)
    }

    @Provides
    fun provideGroupLeaveFeedbackViewModel(fragment: GroupLeaveFeedbackFragment, factory: AppViewModelFactory): GroupLeaveFeedbackViewModel {
        // Lookups within this fragment return the same instance, which is cleared when the
        // fragment is finally destroyed.
        return ViewModelProvider(fragment, factory).get(GroupLeaveFeedbackViewModel::class.java)
    }
}
