/*
 * Provides CommunityViewModel to CommunityIntroFragment's injector, using the fragment itself and
 * the app's view model factory as inputs.
 */
package com.quadator.community.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.community.fragment.CommunityIntroFragment
import com.quadator.community.viewmodel.CommunityViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CommunityIntroFragmentModule {
    /**
     * The community graph's fragments (intro and home) share the host activity's view model.
     */
    @Provides
    fun provideCommunityViewModel(fragment: CommunityIntroFragment, factory: AppViewModelFactory): CommunityViewModel {
        // The fragment must be attached, or requireActivity() throws; the factory is used only
        // when the activity holds no instance yet.
        return ViewModelProvider(fragment.requireActivity(), factory).get(CommunityViewModel::class.java)
    }
}
