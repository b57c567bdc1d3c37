/*
 * Registers GLOQuestionBottomSheet with dagger.android, which injects its members through a
 * subcomponent that has no extra modules.
 */
package com.quadator.profile.managesubscription.di

import com.quadator.profile.managesubscription.gloquestion.GLOQuestionBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GloQuestionBSModule {

    @ContributesAndroidInjector
    abstract fun contributeGoalListFragment(): GLOQuestionBottomSheet
}
