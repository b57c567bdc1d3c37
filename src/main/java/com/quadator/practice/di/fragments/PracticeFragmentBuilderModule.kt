/*
 * Lists the fragments that dagger.android can inject inside the practice activity's subcomponent,
 * which installs this module; each abstract method becomes a child subcomponent for one fragment
 * type, optionally with a module for that screen's extra bindings. A fragment type missing here
 * has no factory in the injector map, so injecting it fails at run time.
 */
package com.quadator.practice.di.fragments

import com.quadator.practice.ui.bottomsheet.PracticeFeatureSettingsBsDialogFragment
import com.quadator.practice.ui.bottomsheet.PracticeTopicChooserBottomSheetFragment
import com.quadator.practice.ui.bottomsheet.PyqChooserBsFragment
import com.quadator.practice.ui.fragments.DifficultySelectionFragment
import com.quadator.practice.ui.fragments.PracticeAccuracyFragment
import com.quadator.practice.ui.fragments.PracticeHomeFragment
import com.quadator.practice.ui.fragments.PracticeLanguageFragment
import com.quadator.practice.ui.fragments.PracticeNavFragment
import com.quadator.practice.ui.fragments.PracticeParentFragment
import com.quadator.practice.ui.fragments.PracticeQuestionAnswerFragment
import com.quadator.practice.ui.fragments.PracticeSolutionFragment
import com.quadator.practice.ui.fragments.PracticeStoryFragment
import com.quadator.practice.ui.fragments.PracticeStreakFragment
import com.quadator.practice.ui.fragments.PracticeTopicFragment
import com.quadator.practice.ui.fragments.PracticeWelcomeFragment
import com.quadator.practice.ui.fragments.SeeAllDailyPracticeFragment
import com.quadator.practice.ui.fragments.SubjectSelectionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PracticeFragmentBuilderModule {
    /**
     * Only the return type matters to Dagger: it picks the fragment class used as the map key, so
     * each fragment type can appear only once, because a duplicate key fails the build.
     */
    @ContributesAndroidInjector(modules = [DifficultySelectionFragmentBuilderModule::class])
    abstract fun contributeDifficultySelectionFragment(): DifficultySelectionFragment

    /**
     * With no module list, this fragment's subcomponent can reach only the bindings of the
     * activity's subcomponent and its parents, plus the fragment instance itself.
     */
    @ContributesAndroidInjector
    abstract fun contributePracticeAccuracyFragmentModule(): PracticeAccuracyFragment

    @ContributesAndroidInjector(modules = [PracticeSettingsBsFragmentModule::class])
    abstract fun contributePracticeFeatureSettingsBS(): PracticeFeatureSettingsBsDialogFragment

    @ContributesAndroidInjector(modules = [PracticeHomeFragmentBuilderModule::class])
    abstract fun contributePracticeHomeFragment(): PracticeHomeFragment

    @ContributesAndroidInjector(modules = [PracticeLanguageFragmentModule::class])
    abstract fun contributePracticeLanguageFragment(): PracticeLanguageFragment

    @ContributesAndroidInjector
    abstract fun contributePracticeNavFragmentModule(): PracticeNavFragment

    @ContributesAndroidInjector
    abstract fun contributePracticeParentFragmentModule(): PracticeParentFragment

    /**
     * Method names, including those ending in Module, only name the declaration; Dagger reads
     * nothing from them beyond needing each one to be unique here.
     */
    @ContributesAndroidInjector(modules = [PracticeQuestionAnswerFragmentModule::class])
    abstract fun contributePracticeQuestionAnswerFragmentModule(): PracticeQuestionAnswerFragment

    @ContributesAndroidInjector(modules = [PracticeSolutionFragmentModule::class])
    abstract fun contributePracticeSolutionFragmentModule(): PracticeSolutionFragment

    @ContributesAndroidInjector
    abstract fun contributePracticeStoryFragmentModule(): PracticeStoryFragment

    @ContributesAndroidInjector
    abstract fun contributePracticeStreakFragmentModule(): PracticeStreakFragment

    /**
     * Bottom-sheet dialogs go through the same fragment injector map as full screens, so they are
     * declared here in the same way.
     */
    @ContributesAndroidInjector(modules = [PracticeTopicChooserBSFragmentModule::class])
    abstract fun contributePracticeTopicChooserBsFragment(): PracticeTopicChooserBottomSheetFragment

    @ContributesAndroidInjector(modules = [PracticeTopicFragmentBuilderModule::class])
    abstract fun contributePracticeTopicFragment(): PracticeTopicFragment

    @ContributesAndroidInjector
    abstract fun contributePracticeWelcomeFragment(): PracticeWelcomeFragment

    /**
     * The fragment's own module may bind things that depend on the fragment, since the
     * subcomponent receives the fragment instance when it is created.
     */
    @ContributesAndroidInjector(modules = [PyqChooserBuilderModule::class])
    abstract fun contributePyqChooserBsFragment(): PyqChooserBsFragment

    @ContributesAndroidInjector(modules = [SeeAllDailyPracticeFragmentModule::class])
    abstract fun contributeSeeAllDailyPracticeFragmentModule(): SeeAllDailyPracticeFragment

    @ContributesAndroidInjector(modules = [SubjectSelectionFragmentBuilderModule::class])
    abstract fun contributeSubjectSelectionFragment(): SubjectSelectionFragment
}
