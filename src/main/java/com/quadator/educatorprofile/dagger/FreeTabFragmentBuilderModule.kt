/*
 * Supplies the free class tab with a fragment-scoped ViewModel and a list controller. The
 * controller takes both the host activity and the fragment, so the activity binding must be
 * reachable from the fragment's injector.
 */
package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educatorprofile.EducatorProfileActivity
import com.quadator.educatorprofile.epoxy.FreeClassController
import com.quadator.educatorprofile.ui.FreeClassFragmentTab
import com.quadator.educatorprofile.viewmodel.FreeClassTabViewModel
import dagger.Module
import dagger.Provides

@Module
class FreeTabFragmentBuilderModule {

    @Provides
    fun providesFreeClassTabViewModel(
        fragment: FreeClassFragmentTab,
        appViewModelFactory: AppViewModelFactory
    ): FreeClassTabViewModel {
        return ViewModelProvider(fragment, appViewModelFactory).get(FreeClassTabViewModel::class.java)
    }

    /**
     * A new controller is made for each request. Only the ViewModel is reused across requests for
     * the same fragment.
     */
    @Provides
    fun providesFreeClassController(
        activity: EducatorProfileActivity,
        fragment: FreeClassFragmentTab
    ): FreeClassController {
        return FreeClassController(activity, fragment)
    }
}
