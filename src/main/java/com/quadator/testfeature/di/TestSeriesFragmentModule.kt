/*
 * Declares injectors for the test series screens. Each @ContributesAndroidInjector method has
 * Dagger create a subcomponent for its return type and file the factory in the
 * AndroidInjector.Factory map under that class. Only the return types matter, so method names that
 * end in Module change nothing. Two methods returning the same class would claim one map key and
 * fail the build.
 */
package com.quadator.testfeature.di

import com.quadator.aimentor.ui.TestPageBottomSheet
import com.quadator.testfeature.ui.AllTestTabFragment
import com.quadator.testfeature.ui.GtpAllTestTabFragment
import com.quadator.testfeature.ui.GtpTestSeriesHomeFragment
import com.quadator.testfeature.ui.GtpTestSeriesListFragment
import com.quadator.testfeature.ui.MyTestTabFragment
import com.quadator.testfeature.ui.TestIntroFragment
import com.quadator.testfeature.ui.TestSeriesHomeFragment
import com.quadator.testfeature.ui.TestSeriesLanguageFragment
import com.quadator.testfeature.ui.TestSeriesListFragment
import com.quadator.testfeature.ui.bottomsheet.TestDetailsBottomSheet
import com.quadator.testfeature.ui.fragment.TestDetailsFragment
import com.quadator.testfeature.ui.fragment.TestSeriesDetailsFragment
import com.quadator.testfeature.ui.fragment.TestSeriesFullScheduleListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TestSeriesFragmentModule {

    /**
     * Each listed module is installed only in that fragment's subcomponent, so its bindings stay
     * invisible to sibling fragments.
     */
    @ContributesAndroidInjector(modules = [AllTestTabFragmentModule::class])
    abstract fun contributeAllTestFragment(): AllTestTabFragment

    @ContributesAndroidInjector(modules = [GtpAllTestTabFragmentModule::class])
    abstract fun contributeGtpAllTestFragment(): GtpAllTestTabFragment

    @ContributesAndroidInjector(modules = [GtpTestSeriesHomeFragmentModule::class])
    abstract fun contributeGtpTestSeriesHomeFragment(): GtpTestSeriesHomeFragment

    @ContributesAndroidInjector(modules = [GtpTestSeriesListFragmentModule::class])
    abstract fun contributeGtpTestSeriesListFragment(): GtpTestSeriesListFragment

    @ContributesAndroidInjector(modules = [MyTestTabFragmentModule::class])
    abstract fun contributeMyTestFragment(): MyTestTabFragment

    /**
     * TestDetailsBottomSheet and TestDetailsFragment get separate subcomponents and modules, so
     * they share nothing unless the parent graph provides it.
     */
    @ContributesAndroidInjector(modules = [TestDetailsBottomSheetFragmentModule::class])
    abstract fun contributeTestDetailsBottomSheetFragment(): TestDetailsBottomSheet

    /**
     * Has no modules, so TestPageBottomSheet gets only its own instance plus whatever the
     * enclosing graph binds.
     */
    @ContributesAndroidInjector
    abstract fun contributeTestBottomSheetFragmentModule(): TestPageBottomSheet

    @ContributesAndroidInjector(modules = [TestDetailsFragmentModule::class])
    abstract fun contributeTestDetailsFragment(): TestDetailsFragment

    @ContributesAndroidInjector(modules = [TestSeriesDetailsFragmentModule::class])
    abstract fun contributeTestSeriesDetailsFragmentModule(): TestSeriesDetailsFragment

    @ContributesAndroidInjector(modules = [TestSeriesFullScheduleListFragmentModule::class])
    abstract fun contributeTestSeriesFullScheduleListFragmentModule(): TestSeriesFullScheduleListFragment

    @ContributesAndroidInjector(modules = [TestSeriesHomeFragmentModule::class])
    abstract fun contributeTestSeriesHomeFragment(): TestSeriesHomeFragment

    /**
     * Likewise has no modules for TestIntroFragment, so any dependency it needs must come from the
     * parent graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeTestSeriesIntroFragment(): TestIntroFragment

    @ContributesAndroidInjector(modules = [TestSeriesLanguageFragmentModule::class])
    abstract fun contributeTestSeriesLanguageFragment(): TestSeriesLanguageFragment

    @ContributesAndroidInjector(modules = [TestSeriesListFragmentModule::class])
    abstract fun contributeTestSeriesListFragment(): TestSeriesListFragment
}
