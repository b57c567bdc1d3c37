/*
 * Has Dagger create an injector subcomponent for SyllabusSearchHomeFragment, built with
 * SyllabusSearchHomeFragmentModule, and file its factory under the fragment's class.
 */
package com.quadator.syllabus.di

import com.quadator.syllabus.ui.fragments.SyllabusSearchHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SyllabusSearchFragmentModule {
    @ContributesAndroidInjector(modules = [SyllabusSearchHomeFragmentModule::class])
    abstract fun contributeSyllabusSearchHomeFragment(): SyllabusSearchHomeFragment
}
