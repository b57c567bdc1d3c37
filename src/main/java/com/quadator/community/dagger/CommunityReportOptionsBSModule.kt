/*
 * Dagger module for CommunityReportOptionsBSFragment that supplies its view model and an Epoxy
 * controller built with no arguments. The view model is keyed on the fragment rather than on an
 * activity, so it lives in that fragment's ViewModelStore and is cleared along with it.
 */
package com.quadator.community.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.community.epoxy.controller.CommunityReportOptionsController
import com.quadator.community.fragment.CommunityReportOptionsBSFragment
import com.quadator.community.viewmodel.CommunityReportOptionsViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CommunityReportOptionsBSModule {
    @Provides
    fun providesCommunityReportOptionsViewModel(
        fragment: CommunityReportOptionsBSFragment,
        factory: AppViewModelFactory
    ): CommunityReportOptionsViewModel {
        return ViewModelProvider(fragment, factory).get(CommunityReportOptionsViewModel::class.java)
    }

    @Provides
    fun providePostController(): CommunityReportOptionsController {
        return CommunityReportOptionsController()
    }
}
