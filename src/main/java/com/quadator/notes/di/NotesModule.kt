/*
 * Declares one injector per notes screen through @ContributesAndroidInjector, so dagger.android
 * can inject each activity and bottom sheet from its class-keyed factory map. Each activity gets
 * an activity-scoped subcomponent with the modules listed for it, while the two bottom sheets get
 * fragment-scoped subcomponents with none. The NotesModule_Contribute classes in this package
 * match these methods one for one, each holding the subcomponent and map binding that its method
 * declares.
 */
package com.quadator.notes.di

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.notes.notepdp.ui.NoteDetailActivity
import com.quadator.notes.notepdp.ui.NotesTrackingStatusActivity
import com.quadator.notes.ui.activity.NotesActivity
import com.quadator.notes.ui.activity.NotesErrorActivity
import com.quadator.notes.ui.activity.NotesFeedbackActivity
import com.quadator.notes.ui.fragments.NotesErrorBottomSheet
import com.quadator.notes.ui.fragments.NotesFeedbackBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotesModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [NoteDetailActivityModule::class, NoteDetailFragmentsModule::class])
    abstract fun contributeNoteDetailActivity(): NoteDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [NotesActivityModule::class, NotesActivityFragmentsModule::class])
    abstract fun contributeNotesActivity(): NotesActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [NotesErrorActivityModule::class, NotesErrorActivityFragmentsModule::class])
    abstract fun contributeNotesErrorActivity(): NotesErrorActivity

    /**
     * With no modules listed, NotesErrorBottomSheet can receive only bindings that are visible to
     * the component installing NotesModule.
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

    @ActivityScope
    @ContributesAndroidInjector(modules = [NotesStatusTrackingActivityModule::class])
    abstract fun contributesNotesTrackingStatusActivity(): NotesTrackingStatusActivity
}
