/*
 * Binds NotesNavigation to a new NotesNavigationImpl, and with no scope each injection gets a
 * fresh instance.
 */
package com.quadator.notes.di

import com.quadator.notes.NotesNavigationImpl
import com.quadator.notes.api.NotesNavigation
import dagger.Module
import dagger.Provides

@Module
class NotesNavigationBuilderModule {

    @Provides
    fun provideNotesNavigation(): NotesNavigation {
        return NotesNavigationImpl()
    }
}
