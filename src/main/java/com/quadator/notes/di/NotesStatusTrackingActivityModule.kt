/*
 * Gives NotesTrackingStatusController the NotesTrackingStatusActivity as its listener, so the
 * activity itself must be available in the Dagger graph.
 */
package com.quadator.notes.di

import com.quadator.notes.epoxy.controller.NotesTrackingStatusController
import com.quadator.notes.notepdp.ui.NotesTrackingStatusActivity
import dagger.Module
import dagger.Provides

@Module
class NotesStatusTrackingActivityModule {
    @Provides
    fun providesNotesTrackingStatusController(listener: NotesTrackingStatusActivity) =
        NotesTrackingStatusController(listener)
}
