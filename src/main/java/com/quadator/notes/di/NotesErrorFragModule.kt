/*
 * Builds a NotesErrorController from the Context of NotesErrorFragment. requireContext throws if
 * the fragment is not attached, so injection must run after attachment.
 */
package com.quadator.notes.di

import android.content.Context
import com.quadator.notes.epoxy.controller.NotesErrorController
import com.quadator.notes.ui.fragments.NotesErrorFragment
import dagger.Module
import dagger.Provides

@Module
class NotesErrorFragModule {
    @Provides
    fun provideContext(fragment: NotesErrorFragment): Context = fragment.requireContext()

    @Provides
    fun provideEpoxyController(context: Context) = NotesErrorController(context)
}
