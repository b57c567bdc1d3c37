package com.quadator.practice.di.fragments

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.practice.epoxy.controller.PracticeTopicController
import com.quadator.practice.ui.PracticeTopicClickListener
import com.quadator.practice.ui.fragments.PracticeTopicFragment
import com.quadator.practice.viewmodels.PracticeTopicViewModel

class PracticeTopicFragmentBuilderModule  {

    /**
     * Fails with IllegalStateException if the fragment is not attached when called.
     */
    fun providesContext(fragment: PracticeTopicFragment): Context {
        return fragment.requireContext()
    }

    fun providesViewModel(fragment: PracticeTopicFragment, appViewModelFactory: AppViewModelFactory): PracticeTopicViewModel {
        // Fragment-scoped, so each topic fragment has its own view model.
        return ViewModelProvider(fragment, appViewModelFactory).get(PracticeTopicViewModel::class.java)
    }

    /**
     * The listener is the fragment itself, so the controller holds a reference to the fragment.
     */
    fun providesController(
        context: Context,
        clickListener: PracticeTopicClickListener
    ): PracticeTopicController {
        return PracticeTopicController(context, clickListener)
    }

    /**
     * The fragment serves as its own click listener.
     */
    fun providesListener(fragment: PracticeTopicFragment): PracticeTopicClickListener {
        return fragment
    }
}
