/*
 * Declares injectors for three syllabus activities. Each @ContributesAndroidInjector method has
 * Dagger create a subcomponent for its return type, built with the listed modules, and file that
 * subcomponent's factory in the AndroidInjector.Factory map.
 */
package com.quadator.syllabus.di

import com.quadator.syllabus.ui.SyllabusActivity
import com.quadator.syllabus.ui.SyllabusSearchActivity
import com.quadator.syllabus.ui.SyllabusSeeAllActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SyllabusModule {
    /**
     * The methods are never called; only each one's return type and annotation matter to Dagger.
     */
    @ContributesAndroidInjector(modules = [SyllabusActivityModule::class, ChapterBSFragmentModule::class, SyllabusStartLearningTabFragmentModule::class, SyllabusFragmentModule::class])
    abstract fun contributeActivity(): SyllabusActivity

    @ContributesAndroidInjector(modules = [SyllabusSearchActivityModule::class, SyllabusSearchFragmentModule::class])
    abstract fun contributeSearchActivity(): SyllabusSearchActivity

    @ContributesAndroidInjector(modules = [SyllabusSeeAllActivityModule::class])
    abstract fun contributeSeeAllActivity(): SyllabusSeeAllActivity
}
