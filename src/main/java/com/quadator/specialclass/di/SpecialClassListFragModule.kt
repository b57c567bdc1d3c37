/*
 * Provides SpecialClassListViewModel from the ViewModelStore of SpecialClassListFragment. The same
 * fragment always gets back the stored instance, which AppViewModelFactory creates on the first
 * request.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.ui.fragment.SpecialClassListFragment
import com.quadator.specialclass.viewmodel.SpecialClassListViewModel

@Module
class SpecialClassListFragModule {

    @Provides
    fun providesSpecialClassListViewModel(
        fragment: SpecialClassListFragment,
        factory: AppViewModelFactory
    ): SpecialClassListViewModel {
        return ViewModelProvider(fragment, factory)[SpecialClassListViewModel::class.java]
    }
}
