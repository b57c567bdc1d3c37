package com.quadator.groups.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.groups.ui.GroupInviteBottomSheet
import com.quadator.groups.viewmodel.GroupViewModel
import dagger.Module
import dagger.Provides

@Module
class GroupInviteBSModule {

    /**
     * The sheet is shown over any activity (GroupNavigation.showGroupInviteBottomSheet), so its
     * view model belongs to the sheet itself and dies with it.
     */
    @Provides
    fun provideGroupViewModel(fragment: GroupInviteBottomSheet, factory: AppViewModelFactory): GroupViewModel {
        return ViewModelProvider(fragment, factory).get(GroupViewModel::class.java)
    }
}
