/*
 * Contributes five fragment-scoped injectors, one per screen class, including
 * NotesBuySubBottomSheet. Each contribution becomes its own subcomponent and map entry under the
 * component that installs this module.
 */
package com.quadator.notes.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.notes.ui.NotesBuySubBottomSheet
import com.quadator.notes.ui.fragments.NotesConceptsFragment
import com.quadator.notes.ui.fragments.NotesListFragment
import com.quadator.notes.ui.fragments.NotesTopicListFragment
import com.quadator.notes.ui.fragments.NotesWelcomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotesActivityFragmentsModule {

    /**
     * The bottom sheet is contributed here alongside the list screens, so its subcomponent shares
     * their parent and can use that parent's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNotesBuySubBottomSheet(): NotesBuySubBottomSheet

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
