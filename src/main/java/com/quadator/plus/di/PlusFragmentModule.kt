/*
 * Dagger bindings that depend on a PlusFragment instance. The controller is built from the
 * fragment's context, and the view model is fetched through the app-wide factory.
 */
package com.quadator.plus.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.plus.controller.PlusTabController
import com.quadator.plus.ui.PlusFragment
import com.quadator.plus.viewmodel.PlusViewModel
import dagger.Provides
import dagger.Module

@Module
class PlusFragmentModule {

    /**
     * requireContext throws if the fragment is not attached, so this binding can only be resolved
     * after attachment. Each request builds a new controller.
     */
    @Provides
    fun providesController(fragment: PlusFragment): PlusTabController = PlusTabController(fragment.requireContext())

    /**
     * Held in the fragment's ViewModelStore, so the same instance survives configuration changes.
     */
    @Provides
    fun providesViewModel(fragment: PlusFragment, factory: AppViewModelFactory): PlusViewModel =
        ViewModelProvider(fragment, factory)[PlusViewModel::class.java]
}
