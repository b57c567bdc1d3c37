/*
 * Contributes injectors for the five course screen fragments, each with @FragmentScope and no
 * extra modules. Each fragment's subcomponent draws only on the bindings of the component that
 * installs this module plus the fragment instance.
 */
package com.quadator.icons.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.icons.course.components.CourseCoverTrailerFragment
import com.quadator.icons.course.components.CourseInfoFragment
import com.quadator.icons.course.components.CoursePurchaseFragment
import com.quadator.icons.course.components.CourseToolbarFragment
import com.quadator.icons.course.components.CourseWatchingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IconsCourseActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCourseCoverTrailerFragment(): CourseCoverTrailerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCourseInfoFragmentFragment(): CourseInfoFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCoursePurchaseFragment(): CoursePurchaseFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCourseToolbarFragment(): CourseToolbarFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCourseWatchingFragment(): CourseWatchingFragment
}
