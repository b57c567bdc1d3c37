/*
 * Dagger module for SyllabusConceptFragment. It builds a SyllabusConceptController from the
 * graph's Context plus the fragment, and obtains SyllabusConceptViewModel from the fragment's own
 * ViewModel store through AppViewModelFactory.
 */
package com.quadator.batch.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.batch.SyllabusConceptFragment
import com.quadator.batch.controllers.SyllabusConceptController
import com.quadator.batch.viewModel.SyllabusConceptViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class SyllabusConceptFragmentModule {

    @Provides
    fun provideSyllabusConceptController(context: Context, fragment: SyllabusConceptFragment)
            : SyllabusConceptController {
        // The fragment is passed as the second argument, so it must be bound before the controller
        // is requested.
        return SyllabusConceptController(context,fragment)
    }

    @Provides
    fun provideSyllabusConceptViewModel(
        fragment: SyllabusConceptFragment,
        factory: AppViewModelFactory
    ): SyllabusConceptViewModel {
        return ViewModelProvider(fragment, factory)[SyllabusConceptViewModel::class.java]
    }
}
