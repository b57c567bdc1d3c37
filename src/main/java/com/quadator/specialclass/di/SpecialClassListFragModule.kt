package com.quadator.specialclass.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.ui.fragment.SpecialClassListFragment
import com.quadator.specialclass.viewmodel.SpecialClassListViewModel

class SpecialClassListFragModule {

    /**
     * Scoped to the fragment, not its activity.
     */
    fun providesSpecialClassListViewModel(
        fragment: SpecialClassListFragment,
        factory: AppViewModelFactory
    ): SpecialClassListViewModel {
        return ViewModelProvider(fragment, factory)[SpecialClassListViewModel::class.java]
    }
}
