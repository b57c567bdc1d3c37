/*
 * Declares the dagger.android injectors for seven icons activities, each in its own ActivityScope
 * subcomponent. CourseActivity, IconsHomeActivity and LessonActivity also take an activity module.
 * That module's bindings, such as fragment injectors, exist only inside that activity's
 * subcomponent and can depend on its ActivityScope bindings. The other four activities get only
 * what their parent component provides.
 */
package com.quadator.icons.di

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.icons.course.CourseActivity
import com.quadator.icons.course.VideoIconsActivity
import com.quadator.icons.home.IconsHomeActivity
import com.quadator.icons.home.anyfeed.AnyFeedCourseViewAllActivity
import com.quadator.icons.home.anyfeed.AnyFeedLessonViewAllActivity
import com.quadator.icons.home.anyfeed.AnyFeedViewAllActivity
import com.quadator.icons.lesson.LessonActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IconsModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAnyFeedCourseViewAllActivity(): AnyFeedCourseViewAllActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAnyFeedLessonViewAllActivity(): AnyFeedLessonViewAllActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAnyFeedViewAllActivity(): AnyFeedViewAllActivity

    /**
     * IconsCourseActivityModule is installed only here, so its bindings resolve for CourseActivity
     * and whatever it injects, not for the other activities.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [IconsCourseActivityModule::class])
    abstract fun contributeCourseActivity(): CourseActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [IconsHomeActivityModule::class])
    abstract fun contributeIconsHomeActivity(): IconsHomeActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [IconsLessonActivityModule::class])
    abstract fun contributeLessonActivity(): LessonActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeVideoIconsActivity(): VideoIconsActivity
}
