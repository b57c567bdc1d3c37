/*
 * Declares four FlashCardActivity screens as dagger-android injection targets, each in its own
 * FragmentScope subcomponent. Because FlashCardActivitySubcomponent installs this module, those
 * subcomponents are its children and can use every binding of the activity's graph.
 */
package com.quadator.discover.flashcards.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.discover.flashcards.bs.FlashcardReportBottomSheet
import com.quadator.discover.flashcards.bs.FlashcardTopicBottomSheet
import com.quadator.discover.flashcards.details.FlashCardDetailsFragment
import com.quadator.discover.flashcards.home.FlashCardHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The screens of FlashCardActivity. They get the activity's FlashCardViewModel
 * (FlashCardActivityBuilderModule); the home screen also gets its controller.
 */
@Module
abstract class FlashCardBuilderModule {

    /**
     * Only the home screen's subcomponent adds a module, FlashCardHomeFragmentBuilderModule; the
     * other three take all their bindings from the activity's graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [FlashCardHomeFragmentBuilderModule::class])
    abstract fun contributeFlashCardHomeFragment(): FlashCardHomeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeFlashCardDetailsFragment(): FlashCardDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeFlashCardTopicBs(): FlashcardTopicBottomSheet

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeFlashCardReportBs(): FlashcardReportBottomSheet
}
