/*
 * Declares injectors for the three fragments of the lesson screen, each in its own FragmentScope
 * subcomponent. IconsModule puts this module on the LessonActivity subcomponent, so these
 * fragments can also reach that activity's ActivityScope bindings.
 */
package com.quadator.icons.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.icons.lesson.IconsQuizFragment
import com.quadator.icons.lesson.IconsVideoFragment
import com.quadator.icons.lesson.NextLessonPreviewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IconsLessonActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeIconsQuizFragment(): IconsQuizFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeIconsVideoFragment(): IconsVideoFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNextLessonPreviewFragment(): NextLessonPreviewFragment
}
