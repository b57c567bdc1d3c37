/*
 * Dagger module for QuestionReportFragment. It derives a Context from the fragment, builds
 * ReportController from that Context, and gets QuestionReportViewModel through the app factory,
 * each held once per fragment scope.
 */
package com.quadator.saved.dagger

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.ReportController
import com.quadator.saved.ui.fragments.QuestionReportFragment
import com.quadator.saved.viewmodel.QuestionReportViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class QuestionReportFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController(context: Context): ReportController {
        return ReportController(context)
    }

    @Provides
    @FragmentScope
    fun provideContext(fragment: QuestionReportFragment): Context {
        // requireContext throws if the fragment is not attached, so injection has to happen after
        // attach.
        return fragment.requireContext()
    }

    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: QuestionReportFragment,
        factory: AppViewModelFactory
    ): QuestionReportViewModel {
        // The ViewModel is keyed on the fragment itself, so it is cleared with the fragment rather
        // than shared across the activity.
        return ViewModelProvider(
            fragment,
            factory
        ).get(QuestionReportViewModel::class.java)
    }
}
