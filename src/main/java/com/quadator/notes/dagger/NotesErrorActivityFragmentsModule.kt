/*
 * Gives the error activity's subcomponent an injector for NotesErrorFragment, with
 * NotesErrorFragModule installed in that fragment's own subcomponent.
 */
package com.quadator.notes.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.notes.ui.NotesErrorFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotesErrorActivityFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [NotesErrorFragModule::class])
    abstract fun contributeNotesErrorFragment(): NotesErrorFragment
}
