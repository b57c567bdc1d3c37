/*
 * Declares dagger-android injectors for the three download fragments, each with a fragment-scoped
 * subcomponent that installs its own module. DownloadModule installs this module in the activity's
 * subcomponent, so these subcomponents are children of it.
 */
package com.quadator.download.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.download.ui.DownloadHomeFragment
import com.quadator.download.ui.DownloadedCoursesFragment
import com.quadator.download.ui.DownloadedLessonsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DownloadFragModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [DownloadHomeFragModule::class])
    abstract fun contributeHomeFragment(): DownloadHomeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [DownloadedCoursesFragModule::class])
    abstract fun contributeCourseListFragment(): DownloadedCoursesFragment

    /**
     * The method name says list, but the subcomponent is built for DownloadedLessonsFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DownloadedLessonsFragModule::class])
    abstract fun contributeListFragment(): DownloadedLessonsFragment
}
