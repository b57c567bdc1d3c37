/*
 * Wires the profile tab fragment with its ViewModel and its tab adapter, both tied to the same
 * fragment instance. ViewModelProvider keeps the ViewModel per fragment, while the adapter is
 * rebuilt on every request.
 */
package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educatorprofile.ui.EducatorProfileTabAdapter
import com.quadator.educatorprofile.ui.EducatorProfileTabFragment
import com.quadator.educatorprofile.viewmodel.EducatorProfileTabViewModel
import dagger.Module
import dagger.Provides

@Module
class EducatorProfileTabFragmentBuilderModule {

    @Provides
    fun providesEducatorProfileTabViewModel(
        fragment: EducatorProfileTabFragment,
        appViewModelFactory: AppViewModelFactory
    ): EducatorProfileTabViewModel {
        return ViewModelProvider(
            fragment,
            appViewModelFactory
        ).get(EducatorProfileTabViewModel::class.java)
    }

    /**
     * This is unscoped, so two injection points in the fragment would each get their own adapter.
     */
    @Provides
    fun provideAdapter(fragment: EducatorProfileTabFragment): EducatorProfileTabAdapter {
        return EducatorProfileTabAdapter(fragment)
    }
}
