/*
 * Dagger module that makes a new tab adapter for each injected syllabus tab fragment, built on
 * that fragment.
 */
package com.quadator.syllabus.di

import com.quadator.syllabus.ui.fragments.SyllabusTabAdapter
import com.quadator.syllabus.ui.fragments.SyllabusTabFragment
import dagger.Module
import dagger.Provides

@Module
class SyllabusTabFragmentModule {

    @Provides
    fun provideAdapter(fragment: SyllabusTabFragment): SyllabusTabAdapter {
        return SyllabusTabAdapter(fragment)
    }
}
