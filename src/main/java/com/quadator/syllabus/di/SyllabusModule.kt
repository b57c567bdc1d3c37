package com.quadator.syllabus.di

import com.quadator.syllabus.ui.SyllabusSearchActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SyllabusModule {
    @ContributesAndroidInjector(modules = [SyllabusSearchActivityModule::class, SyllabusSearchFragmentModule::class])
    abstract fun contributeSearchActivity(): SyllabusSearchActivity
}
