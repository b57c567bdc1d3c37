/*
 * Declares to Dagger-Android the syllabus fragments and bottom sheets it can inject, nine in all,
 * each with the module its subcomponent adds to the including component's bindings. Dagger only
 * reads these abstract functions. The return type becomes the map key for the injector factory, so
 * two functions returning the same class would clash.
 */
package com.quadator.syllabus.di

import com.quadator.syllabus.ui.fragments.ChapterBottomSheetFragment
import com.quadator.syllabus.ui.fragments.PracticeQuestionCountBSDialogFragment
import com.quadator.syllabus.ui.fragments.SyllabusBuySubBottomSheet
import com.quadator.syllabus.ui.fragments.SyllabusCoursesFragment
import com.quadator.syllabus.ui.fragments.SyllabusEnrolledCoursesFragment
import com.quadator.syllabus.ui.fragments.SyllabusHomeFragment
import com.quadator.syllabus.ui.fragments.SyllabusIntroFragment
import com.quadator.syllabus.ui.fragments.SyllabusStartLearningFragment
import com.quadator.syllabus.ui.fragments.SyllabusTabFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SyllabusFragmentModule {
    /**
     * The map key is the returned class, so the function's name plays no part in lookup.
     */
    @ContributesAndroidInjector(modules = [ChapterBSFragmentModule::class])
    abstract fun contributeChapterBSFragment(): ChapterBottomSheetFragment

    @ContributesAndroidInjector(modules = [SyllabusCourseTabFragmentModule::class])
    abstract fun contributeCourseFragment(): SyllabusCoursesFragment

    @ContributesAndroidInjector(modules = [SyllabusEnrolledCoursesFragmentModule::class])
    abstract fun contributeEnrolledCoursesFragment(): SyllabusEnrolledCoursesFragment

    /**
     * No modules are listed: this fragment's subcomponent offers only the fragment instance and
     * the parent's bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeIntroFragment(): SyllabusIntroFragment

    @ContributesAndroidInjector(modules = [PracticeQuestionCountBSFragmentModule::class])
    abstract fun contributePracticeQuestionCountBSDialogFragment(): PracticeQuestionCountBSDialogFragment

    /**
     * As with the intro fragment, this bottom sheet's subcomponent has no extra modules.
     */
    @ContributesAndroidInjector
    abstract fun contributeSyllabusBuySubBottomSheet(): SyllabusBuySubBottomSheet

    @ContributesAndroidInjector(modules = [SyllabusHomeFragmentModule::class])
    abstract fun contributeHomeFragment(): SyllabusHomeFragment

    @ContributesAndroidInjector(modules = [SyllabusStartLearningTabFragmentModule::class])
    abstract fun contributeStartLearningFragment(): SyllabusStartLearningFragment

    @ContributesAndroidInjector(modules = [SyllabusTabFragmentModule::class])
    abstract fun contributeTabFragment(): SyllabusTabFragment
}
