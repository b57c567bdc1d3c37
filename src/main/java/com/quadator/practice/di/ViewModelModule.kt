package com.quadator.practice.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.practice.ui.bottomsheet.report.ReportViewModel
import com.quadator.practice.viewmodels.DifficultySelectionViewModel
import com.quadator.practice.viewmodels.PracticeHomeViewModel
import com.quadator.practice.viewmodels.PracticeResultViewModel
import com.quadator.practice.viewmodels.PracticeTopicViewModel
import com.quadator.practice.viewmodels.PracticeViewModel
import com.quadator.practice.viewmodels.PyqBsViewModel
import com.quadator.practice.viewmodels.SeeAllDailyPracticeViewModel
import com.quadator.practice.viewmodels.SubjectSelectionViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (the activity's and the screens' builder
 * modules ask it for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PracticeViewModel::class)
    internal abstract fun bindPracticeViewModel(viewModel: PracticeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PracticeResultViewModel::class)
    internal abstract fun bindPracticeResultViewModel(viewModel: PracticeResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PracticeHomeViewModel::class)
    internal abstract fun bindPracticeHomeViewModel(viewModel: PracticeHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PracticeTopicViewModel::class)
    internal abstract fun bindPracticeTopicViewModel(viewModel: PracticeTopicViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DifficultySelectionViewModel::class)
    internal abstract fun bindDifficultySelectionViewModel(viewModel: DifficultySelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubjectSelectionViewModel::class)
    internal abstract fun bindSubjectSelectionViewModel(viewModel: SubjectSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PyqBsViewModel::class)
    internal abstract fun bindPyqBsViewModel(viewModel: PyqBsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SeeAllDailyPracticeViewModel::class)
    internal abstract fun bindSeeAllDailyPracticeViewModel(viewModel: SeeAllDailyPracticeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportViewModel::class)
    internal abstract fun bindReportViewModel(viewModel: ReportViewModel): ViewModel
}
