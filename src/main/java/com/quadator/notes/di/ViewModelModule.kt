package com.quadator.notes.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.notes.viewmodel.NotesErrorViewModel
import com.quadator.notes.viewmodel.NotesFeedbackViewModel
import com.quadator.notes.viewmodel.NotesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (NotesViewModel, NotesFeedbackViewModel,
 * NotesErrorViewModel: the activity modules ask the factory for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotesViewModel::class)
    internal abstract fun bindNotesViewModel(viewModel: NotesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotesFeedbackViewModel::class)
    internal abstract fun bindNotesFeedbackViewModel(viewModel: NotesFeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotesErrorViewModel::class)
    internal abstract fun bindNotesErrorViewModel(viewModel: NotesErrorViewModel): ViewModel
}
