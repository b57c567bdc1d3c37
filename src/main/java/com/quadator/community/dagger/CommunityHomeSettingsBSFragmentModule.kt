package com.quadator.community.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.community.fragment.CommunityHomeSettingsBSFragment
import com.quadator.community.viewmodel.CommunityViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CommunityHomeSettingsBSFragmentModule {
    /**
     * The settings sheet shares the view model of the community home that shows it.
     */
    @Provides
    fun provideCommunityViewModel(fragment: CommunityHomeSettingsBSFragment, factory: AppViewModelFactory): CommunityViewModel {
        return ViewModelProvider(fragment.requireActivity(), factory).get(CommunityViewModel::class.java)
    }
}
