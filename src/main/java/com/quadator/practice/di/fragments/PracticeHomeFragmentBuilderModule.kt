/*
 * Dagger module for PracticeHomeFragment. The fragment supplies the Context and acts as the click
 * listener, and both go into PracticeHomeController together with an injected ImageLoader. The
 * view model comes from the fragment's own ViewModelStore.
 */
package com.quadator.practice.di.fragments

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.practice.epoxy.controller.PracticeHomeController
import com.quadator.practice.ui.PracticeHomeClickListener
import com.quadator.practice.ui.fragments.PracticeHomeFragment
import com.quadator.practice.viewmodels.PracticeHomeViewModel
import dagger.Module
import dagger.Provides

@Module
class PracticeHomeFragmentBuilderModule {

    /**
     * Binds Context for this graph from the fragment. requireContext throws if it is called before
     * the fragment is attached.
     */
    @Provides
    fun providesContext(fragment: PracticeHomeFragment): Context {
        return fragment.requireContext()
    }

    @Provides
    fun providesViewModel(fragment: PracticeHomeFragment, appViewModelFactory: AppViewModelFactory): PracticeHomeViewModel {
        return ViewModelProvider(fragment, appViewModelFactory).get(PracticeHomeViewModel::class.java)
    }

    /**
     * The context and listener arguments come from the providers in this module, so both refer to
     * the same fragment.
     */
    @Provides
    fun providesController(
        context: Context,
        practiceHomeClickListener: PracticeHomeClickListener,
        imageLoader: ImageLoader
    ): PracticeHomeController {
        return PracticeHomeController(context, practiceHomeClickListener, imageLoader)
    }

    /**
     * The fragment itself implements PracticeHomeClickListener, so clicks reported by the
     * controller go straight back to it.
     */
    @Provides
    fun providesListener(fragment: PracticeHomeFragment): PracticeHomeClickListener {
        return fragment
    }
}
