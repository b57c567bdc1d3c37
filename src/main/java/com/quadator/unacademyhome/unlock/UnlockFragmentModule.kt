package com.quadator.unacademyhome.unlock

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.di.module.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class UnlockFragmentModule {
    /**
     * Taken from the host activity's store, so the sheet shares the UnlockViewModel that the home
     * screen holds. requireActivity throws if the fragment is not attached.
     */
    @FragmentScope
    @Provides
    fun providesUnlockViewModel(
        fragment: UnlockFreePlanBSFragment,
        appViewModelFactory: AppViewModelFactory
    ): UnlockViewModel {
        return ViewModelProvider(fragment.requireActivity(), appViewModelFactory).get(UnlockViewModel::class.java)
    }
}
