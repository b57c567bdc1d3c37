/*
 * Supplies CompeteScholarshipViewModel keyed to CompeteScholarshipFragment. The fragment's own
 * ViewModelStore keeps it, so the activity and other fragments receive separate instances.
 */
package com.quadator.compete.di.fragments

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.ui.fragments.CompeteScholarshipFragment
import com.quadator.compete.viewmodels.CompeteScholarshipViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Provides
import dagger.Module

@Module
class CompeteScholarshipFragmentModule {
    @Provides
    fun providesCompeteScholarshipViewModel(fragment: CompeteScholarshipFragment, factory: AppViewModelFactory): CompeteScholarshipViewModel {
        return ViewModelProvider(fragment, factory).get(CompeteScholarshipViewModel::class.java)
    }
}
