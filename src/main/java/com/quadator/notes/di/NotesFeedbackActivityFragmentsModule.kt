/*
 * Contributes injectors for the two feedback fragments under the component that installs this
 * module. NotesFeedbackFragModule goes only into NotesFeedbackFragment's subcomponent, so the done
 * fragment cannot inject its bindings.
 */
package com.quadator.notes.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.notes.ui.fragments.NotesFeedbackDoneFragment
import com.quadator.notes.ui.fragments.NotesFeedbackFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotesFeedbackActivityFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNotesFeedbackDoneFragment(): NotesFeedbackDoneFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NotesFeedbackFragModule::class])
    abstract fun contributeNotesFeedbackFragment(): NotesFeedbackFragment
}
