/*
 * Provides the detail screen's view model, its Activity and its controller. The view model lives
 * in the fragment's ViewModelStore. The Activity from provideContext is what Dagger feeds into the
 * controller provider.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.epoxy.controller.SpecialClassDetailController
import com.quadator.specialclass.ui.fragment.SpecialClassDetailFragment
import com.quadator.specialclass.viewmodel.SpecialClassDetailViewModel

@Module
class SpecialClassDetailFragModule {

    @Provides
    fun providesSpecialClassDetailViewModel(
        fragment: SpecialClassDetailFragment,
        factory: AppViewModelFactory
    ): SpecialClassDetailViewModel {
        return ViewModelProvider(fragment, factory)[SpecialClassDetailViewModel::class.java]
    }

    @Provides
    fun provideContext(
        specialClassDetailFragment: SpecialClassDetailFragment,
    ): Activity {
        // requireActivity throws IllegalStateException when the fragment is not attached. This
        // binding, and the controller that depends on it, can therefore only be resolved after
        // attachment.
        return specialClassDetailFragment.requireActivity()
    }

    @Provides
    fun providesSpecialClassHomeController(
        context: Activity
    ): SpecialClassDetailController {
        // Receives the Activity bound by provideContext. Each request builds a new controller.
        return SpecialClassDetailController(context)
    }
}
