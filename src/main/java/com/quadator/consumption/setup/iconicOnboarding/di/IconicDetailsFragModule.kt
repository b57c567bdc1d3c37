/*
 * Dagger providers for the detail-input fragment: its view model comes from a ViewModelProvider
 * bound to that fragment and the shared factory, and each request builds a new epoxy controller
 * from the injected Context.
 */
package com.quadator.consumption.setup.iconicOnboarding.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.setup.iconicOnboarding.epoxy.IconicDetailController
import com.quadator.consumption.setup.iconicOnboarding.ui.IconicDetailInputFragment
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicDetailViewModel
import dagger.Module
import dagger.Provides

@Module
class IconicDetailsFragModule {

    @Provides
    fun providesIconicDetailViewModel(
        fragment: IconicDetailInputFragment,
        factory: AppViewModelFactory
    ): IconicDetailViewModel {
        // Keyed to the fragment's store, so repeated injection returns the same view model until
        // that store is cleared.
        return ViewModelProvider(fragment, factory).get(IconicDetailViewModel::class.java)
    }

    @Provides
    fun providesEpoxyController(context: Context): IconicDetailController {
        return IconicDetailController(context = context)
    }

}
