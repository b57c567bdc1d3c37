/*
 * Dagger module for the search home fragment. It exposes the fragment's context for injection and
 * fetches the search query view model. It builds the Epoxy controller from that context, passing
 * the fragment for both of the controller's other parameters.
 */
package com.quadator.syllabus.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.epoxy.controller.SyllabusSearchHomeController
import com.quadator.syllabus.ui.fragments.SyllabusSearchHomeFragment
import com.quadator.syllabus.viewmodel.SyllabusSearchQueryViewModel
import dagger.Module
import dagger.Provides

//Syllabus Search Home Fragment
@Module
class SyllabusSearchHomeFragmentModule {

    @Provides
    fun provideSyllabusSearchQueryViewModel(fragment: SyllabusSearchHomeFragment, factory: AppViewModelFactory): SyllabusSearchQueryViewModel {
        return ViewModelProvider(fragment, factory).get(SyllabusSearchQueryViewModel::class.java)
    }

    @Provides
    fun provideSyllabusSearchHomeController(context: Context, fragment: SyllabusSearchHomeFragment): SyllabusSearchHomeController {
        return SyllabusSearchHomeController(context, fragment, fragment)
    }

    @Provides
    fun provideContext(fragment: SyllabusSearchHomeFragment): Context {
        // Bound as a plain Context, so anything in this graph that asks for a Context gets the
        // fragment's. It throws if the fragment is not yet attached.
        return fragment.requireContext()
    }
}
