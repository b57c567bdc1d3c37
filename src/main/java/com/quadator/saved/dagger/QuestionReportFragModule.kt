package com.quadator.saved.dagger

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.ReportController
import com.quadator.saved.ui.fragments.QuestionReportFragment
import com.quadator.saved.viewmodel.QuestionReportViewModel

class QuestionReportFragModule {

    fun provideEpoxyController(context: Context): ReportController {
        return ReportController(context)
    }

    fun provideContext(fragment: QuestionReportFragment): Context {
        return fragment.requireContext()
    }

    fun provideViewModel(
        fragment: QuestionReportFragment,
        factory: AppViewModelFactory
    ): QuestionReportViewModel {
        return ViewModelProvider(
            fragment,
            factory
        ).get(QuestionReportViewModel::class.java)
    }
}
