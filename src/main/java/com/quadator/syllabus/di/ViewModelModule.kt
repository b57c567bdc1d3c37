package com.quadator.syllabus.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.syllabus.viewmodel.LessonsTabViewModel
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel
import com.quadator.syllabus.viewmodel.SyllabusSearchMainViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (SyllabusSearchMainViewModel, LessonsTabViewModel, SyllabusMainViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SyllabusSearchMainViewModel::class)
    internal abstract fun bindSyllabusSearchMainViewModel(viewModel: SyllabusSearchMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LessonsTabViewModel::class)
    internal abstract fun bindLessonsTabViewModel(viewModel: LessonsTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SyllabusMainViewModel::class)
    internal abstract fun bindSyllabusMainViewModel(viewModel: SyllabusMainViewModel): ViewModel
}
