/*
 * Lists, for Dagger's Android injection, which fragments of the saved screens can be injected.
 * Each @ContributesAndroidInjector method makes Dagger create a subcomponent and factory for that
 * fragment, built from the named module and held in FragmentScope. It also binds that factory into
 * the map that the fragment's injection looks up by class. SavedFragModule_ContributeHomeFragment
 * declares the same for SavedHomeFragment.
 */
package com.quadator.saved.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.saved.notebook.ui.fragment.SavedNotesFragment
import com.quadator.saved.notebook.ui.fragment.ScreenshotsFragment
import com.quadator.saved.ui.fragments.NotebookFragment
import com.quadator.saved.ui.fragments.QuestionReportFragment
import com.quadator.saved.ui.fragments.SavedFilterBottomSheet
import com.quadator.saved.ui.fragments.SavedHomeFragment
import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment
import com.quadator.saved.ui.fragments.SavedQuestionsFragment
import com.quadator.saved.ui.fragments.SavedSessionsFragment
import com.quadator.saved.ui.fragments.SavedTestFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The subcomponents exist only if a parent component includes this module.
 */
@Module
abstract class SavedFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SavedHomeFragModule::class])
    abstract fun contributeHomeFragment(): SavedHomeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NotebookFragModule::class])
    abstract fun contributeNotebookFragment(): NotebookFragment

    /**
     * The notes and screenshots fragments come from the notebook package but register here like
     * the rest.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SavedNotesFragModule::class])
    abstract fun contributeNotesFragment(): SavedNotesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SavedQuestionFragModule::class])
    abstract fun contributeQuestionFragment(): SavedQuestionsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [QuestionReportFragModule::class])
    abstract fun contributeReportFragment(): QuestionReportFragment

    /**
     * A bottom sheet is a fragment too, so it is injected the same way.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SavedFilterBSFragModule::class])
    abstract fun contributeSavedFilterBSFragment(): SavedFilterBottomSheet

    @FragmentScope
    @ContributesAndroidInjector(modules = [SavedQuestionDetailFragModule::class])
    abstract fun contributeSavedQuestionDetailFragment(): SavedQuestionDetailFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenshotsFragModule::class])
    abstract fun contributeScreenshotsFragment(): ScreenshotsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SavedSessionsFragModule::class])
    abstract fun contributeSessionsFragment(): SavedSessionsFragment

    /**
     * The map is keyed by fragment class, so listing a class twice fails Dagger's build with a
     * duplicate key.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SavedTestsFragModule::class])
    abstract fun contributeTestsFragment(): SavedTestFragment
}
