/*
 * Provides CompeteResumeViewModel scoped to CompeteResumeBottomSheetFragment itself. The view
 * model is stored in that bottom sheet's ViewModelStore, so it is cleared when the sheet is
 * destroyed for good.
 */
package com.quadator.compete.di.fragments

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.ui.bottomsheets.CompeteResumeBottomSheetFragment
import com.quadator.compete.ui.bottomsheets.CompeteResumeViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Provides
import dagger.Module

@Module
class CompeteResumeFragmentModule {

    @Provides
    fun providesCompeteResumeViewModel(fragment: CompeteResumeBottomSheetFragment, factory: AppViewModelFactory): CompeteResumeViewModel {
        return ViewModelProvider(fragment, factory).get(CompeteResumeViewModel::class.java)
    }
}
