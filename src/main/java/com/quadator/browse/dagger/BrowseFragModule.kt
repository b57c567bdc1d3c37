/*
 * Each abstract method below names a fragment type that dagger.android can member-inject inside
 * the BrowseActivity component. The optional modules list gives that fragment's own component
 * extra bindings on top of the activity's.
 */
package com.quadator.browse.dagger

import com.quadator.browse.ui.educatorfilter.EducatorFilterBottomSheet
import com.quadator.browse.ui.fragments.BatchesFragment
import com.quadator.browse.ui.fragments.BrowseHomeFragment
import com.quadator.browse.ui.fragments.CoursesFragment
import com.quadator.browse.ui.fragments.EducatorsListFragment
import com.quadator.browse.ui.fragments.HomeBatchesFragment
import com.quadator.browse.ui.fragments.HomeCoursesFragment
import com.quadator.browse.ui.fragments.HomeEducatorsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of BrowseActivity's fragments (the browse home, its courses, batches and educators
 * tabs, their see-all lists and the educator filter sheet); it joins the activity's contribution in
 * BrowseModule.
 */
@Module
abstract class BrowseFragModule {

    @ContributesAndroidInjector(modules = [BatchesModule::class])
    abstract fun contributeBatchesFragment(): BatchesFragment

    /**
     * No modules here, so BrowseHomeFragment's injector sees only the bindings of the activity's
     * component and those above it.
     */
    @ContributesAndroidInjector
    abstract fun contributeBrowseHomeFragment(): BrowseHomeFragment

    @ContributesAndroidInjector(modules = [CoursesModule::class])
    abstract fun contributeCoursesFragment(): CoursesFragment

    /**
     * BatchEnrolmentBindingModule also contributes EducatorFilterBottomSheet. Keep the two in
     * separate activity components, since one component holding both would get its class key
     * twice.
     */
    @ContributesAndroidInjector(modules = [EducatorFilterBSFragModule::class])
    abstract fun contributeEducatorFilterBSFragment(): EducatorFilterBottomSheet

    /**
     * Like BrowseHomeFragment, this has no modules of its own.
     */
    @ContributesAndroidInjector
    abstract fun contributeEducatorsListFragment(): EducatorsListFragment

    @ContributesAndroidInjector(modules = [HomeBatchesModule::class])
    abstract fun contributeHomeBatchesFragment(): HomeBatchesFragment

    @ContributesAndroidInjector(modules = [HomeCoursesModule::class])
    abstract fun contributeHomeCoursesFragment(): HomeCoursesFragment

    @ContributesAndroidInjector(modules = [HomeEducatorsModule::class])
    abstract fun contributeHomeEducatorsFragment(): HomeEducatorsFragment
}
