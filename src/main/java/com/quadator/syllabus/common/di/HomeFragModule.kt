/*
 * Declares LessonsTabFragment to Dagger-Android, with its subcomponent using
 * LessonsFragmentModule.
 */
package com.quadator.syllabus.common.di

import com.quadator.syllabus.ui.fragments.LessonsTabFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFragModule {
    @ContributesAndroidInjector(modules = [LessonsFragmentModule::class])
    abstract fun contributeLessonsTabFragment(): LessonsTabFragment
}
