/*
 * Provides CompeteFindMatchViewModel scoped to CompeteFindMatchFragment rather than to its
 * activity. The instance lives in the fragment's ViewModelStore, so other screens do not share it.
 */
package com.quadator.compete.di.fragments

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.ui.CompeteFindMatchFragment
import com.quadator.compete.viewmodels.CompeteFindMatchViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Provides
import dagger.Module

@Module
class CompeteFindMatchScreenModule {

    @Provides
    fun providesCompeteFindMatchViewModel(fragment: CompeteFindMatchFragment, factory: AppViewModelFactory): CompeteFindMatchViewModel {
        return ViewModelProvider(fragment, factory).get(CompeteFindMatchViewModel::class.java)
    }
}
