/*
 * Dagger module for PracticeTopicFragment. The fragment provides the Context and acts as the
 * PracticeTopicClickListener, and both go into PracticeTopicController. The view model is owned by
 * the fragment.
 */
package com.quadator.practice.di.fragments

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.practice.epoxy.controller.PracticeTopicController
import com.quadator.practice.ui.PracticeTopicClickListener
import com.quadator.practice.ui.fragments.PracticeTopicFragment
import com.quadator.practice.viewmodels.PracticeTopicViewModel
import dagger.Module
import dagger.Provides

@Module
class PracticeTopicFragmentBuilderModule  {

    /**
     * requireContext throws before attachment, so this graph must be built while the fragment is
     * attached.
     */
    @Provides
    fun providesContext(fragment: PracticeTopicFragment): Context {
        return fragment.requireContext()
    }

    @Provides
    fun providesViewModel(fragment: PracticeTopicFragment, appViewModelFactory: AppViewModelFactory): PracticeTopicViewModel {
        return ViewModelProvider(fragment, appViewModelFactory).get(PracticeTopicViewModel::class.java)
    }

    /**
     * The context and listener arguments resolve through this module's own providers, so both come
     * from the same fragment.
     */
    @Provides
    fun providesController(
        context: Context,
        clickListener: PracticeTopicClickListener
    ): PracticeTopicController {
        return PracticeTopicController(context, clickListener)
    }

    /**
     * Returning the fragment binds it as the listener, so clicks reported by the controller go
     * straight to the fragment.
     */
    @Provides
    fun providesListener(fragment: PracticeTopicFragment): PracticeTopicClickListener {
        return fragment
    }
}
