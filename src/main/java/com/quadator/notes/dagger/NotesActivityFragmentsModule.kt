/*
 * Gives NotesActivity's subcomponent injectors for four fragments, each in its own subcomponent.
 * NotesModule installs this module on the NotesActivity subcomponent, so these fragment
 * subcomponents are children of that activity's injector and can use its bindings.
 */
package com.quadator.notes.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.notes.ui.NotesConceptsFragment
import com.quadator.notes.ui.NotesListFragment
import com.quadator.notes.ui.NotesTopicListFragment
import com.quadator.notes.ui.NotesWelcomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotesActivityFragmentsModule {

    /**
     * FragmentScope scopes the subcomponent generated for this method, so scoped bindings are kept
     * once per injected fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNotesConceptsFragment(): NotesConceptsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNotesListFragment(): NotesListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNotesTopicListFragment(): NotesTopicListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNotesWelcomeFragment(): NotesWelcomeFragment
}
