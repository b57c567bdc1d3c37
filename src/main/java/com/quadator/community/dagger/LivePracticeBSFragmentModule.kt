package com.quadator.community.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.community.fragment.LivePracticeBSFragment
import com.quadator.community.viewmodel.CommunityViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class LivePracticeBSFragmentModule {
    /**
     * The live practice sheet shares the view model of the community screen that shows it.
     */
    @Provides
    fun provideCommunityViewModel(fragment: LivePracticeBSFragment, factory: AppViewModelFactory): CommunityViewModel {
        return ViewModelProvider(fragment.requireActivity(), factory).get(CommunityViewModel::class.java)
    }
}
