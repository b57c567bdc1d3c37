package com.quadator.unacademyhome.lmp.freesessionbooking.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionActivity
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPFreeSessionViewModel
import dagger.Module
import dagger.Provides

/**
 * Includes the injectors of the nav graph's two fragments, so they are children of the activity's
 * component and get the activity's LMPFreeSessionViewModel (the one holding the session uid).
 */
@Module(
    includes = [
        LMPFreeSessionModule_ContributeLMPIconicPitchFragment::class,
        LMPFreeSessionModule_ContributeLMPFreeSessionDetailsFragment::class,
    ]
)
class LMPFreeSessionActivityModule {
    /**
     * Scoped to the activity, so the same LMPFreeSessionViewModel is kept across configuration
     * changes and shared by anything using this activity as owner.
     */
    @Provides
    fun provideViewModel(
        activity: LMPFreeSessionActivity,
        factory: AppViewModelFactory,
    ) = ViewModelProvider(activity, factory)[LMPFreeSessionViewModel::class.java]
}
