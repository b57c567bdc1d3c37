/*
 * Dagger module for the compliment bottom sheet. The list controller is built from the hosting
 * GroupActivity, while the view model is keyed to the sheet itself.
 */
package com.quadator.groups.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.groups.GroupActivity
import com.quadator.groups.epoxy.GroupComplimentController
import com.quadator.groups.ui.GroupComplimentBS
import com.quadator.groups.viewmodel.GroupComplimentViewModel
import dagger.Module
import dagger.Provides

@Module
class GroupComplimentFragModule {

    @Provides
    fun provideEpoxyController(context: GroupActivity): GroupComplimentController {
        // This needs GroupActivity to be available in the graph that injects the sheet. The
        // controller gets the activity, not the sheet.
        return GroupComplimentController(context)
    }

    @Provides
    fun provideGroupComplimentViewModel(fragment: GroupComplimentBS, factory: AppViewModelFactory): GroupComplimentViewModel {
        // Keyed to the sheet, so its state is cleared when the sheet is finally destroyed, not
        // when the activity is.
        return ViewModelProvider(fragment, factory).get(GroupComplimentViewModel::class.java)
    }
}
