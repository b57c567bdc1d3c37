/*
 * Asks dagger.android, through @ContributesAndroidInjector, to generate one injector subcomponent
 * for each of the recommendation fragments and bottom sheets. Each subcomponent carries
 * FragmentScope and becomes a child of whichever component installs this module, so it can use
 * that component's bindings.
 */
package com.quadator.consumption.setup.recommendation.dagger

import com.quadator.consumption.setup.recommendation.BatchesFragment
import com.quadator.consumption.setup.recommendation.BlockerFragment
import com.quadator.consumption.setup.recommendation.CoursesFragment
import com.quadator.consumption.setup.recommendation.LearningFragment
import com.quadator.consumption.setup.recommendation.ui.SkipBatchBottomSheet
import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RecommendationFragModule {

    /**
     * Dagger generates a subcomponent for each method like this. A FragmentScope binding resolved
     * while injecting one sheet instance is created once for that injection. A new fragment class
     * needs its own method here, otherwise AndroidInjection finds no injector factory for it and
     * throws.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSkipBatchBottomSheet(): SkipBatchBottomSheet

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesLearningFragment(): LearningFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBatchesFragment(): BatchesFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesCoursesFragment(): CoursesFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBlockerFragment(): BlockerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSkipSetupBottomSheet(): SkipSetupBottomSheet

}
