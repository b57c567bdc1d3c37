/*
 * Provides SpecialClassHomeViewModel from the ViewModelStore of SpecialClassActivity. Every
 * request made against the same activity instance returns one shared view model, built by
 * AppViewModelFactory the first time.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.ui.activity.SpecialClassActivity
import com.quadator.specialclass.viewmodel.SpecialClassHomeViewModel

@Module
class SpecialClassActivityModule {

    @Provides
    fun providesSpecialClassHomeViewModel(
        activity: SpecialClassActivity,
        factory: AppViewModelFactory
    ): SpecialClassHomeViewModel {
        return ViewModelProvider(activity, factory)[SpecialClassHomeViewModel::class.java]
    }
}
