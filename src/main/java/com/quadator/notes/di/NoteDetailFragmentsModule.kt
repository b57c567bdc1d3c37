/*
 * Contributes injectors for the note detail fragment and its bottom sheet. Each gets a
 * fragment-scoped subcomponent under whichever component installs this module.
 */
package com.quadator.notes.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.notes.notepdp.ui.NoteDetailBottomSheetFragment
import com.quadator.notes.notepdp.ui.NoteDetailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NoteDetailFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNoteDetailBottomSheetFragment(): NoteDetailBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNoteDetailFragment(): NoteDetailFragment
}
