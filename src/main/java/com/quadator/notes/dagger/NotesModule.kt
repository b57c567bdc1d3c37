/*
 * Contributes the notes screens to injection. It declares three activity-scoped subcomponents,
 * each installing an activity module and a fragments module, plus two bottom-sheet subcomponents.
 * The component that installs this module becomes the parent of all five.
 */
package com.quadator.notes.dagger

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.notes.NotesActivity
import com.quadator.notes.NotesErrorActivity
import com.quadator.notes.NotesFeedbackActivity
import com.quadator.notes.ui.NotesErrorBottomSheet
import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotesModule {

    /**
     * Fragments listed in NotesActivityFragmentsModule become children of this activity
     * subcomponent, so they can inject the activity's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NotesActivityModule::class, NotesActivityFragmentsModule::class])
    abstract fun contributeNotesActivity(): NotesActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [NotesErrorActivityModule::class, NotesErrorActivityFragmentsModule::class])
    abstract fun contributeNotesErrorActivity(): NotesErrorActivity

    /**
     * The bottom sheets are contributed at this level rather than in an activity's fragments
     * module. Their subcomponents therefore cannot reach any activity-scoped binding.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNotesErrorBottomSheetFragment(): NotesErrorBottomSheet

    @ActivityScope
    @ContributesAndroidInjector(modules = [NotesFeedbackActivityModule::class, NotesFeedbackActivityFragmentsModule::class])
    abstract fun contributeNotesFeedbackActivity(): NotesFeedbackActivity

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNotesFeedbackBottomSheetFragment(): NotesFeedbackBottomSheetFragment
}
