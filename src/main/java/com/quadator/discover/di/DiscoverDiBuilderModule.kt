/*
 * Gives each discover screen a dagger-android subcomponent whose factory is found by the screen's
 * class. The home tab and flashcard activity install extra modules, while the other screens use
 * the parent graph alone.
 */
package com.quadator.discover.di

import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.continuewatching.ContinueWatchingActivity
import com.quadator.discover.flashcards.FlashCardActivity
import com.quadator.discover.flashcards.di.FlashCardActivityBuilderModule
import com.quadator.discover.flashcards.di.FlashCardBuilderModule
import com.quadator.discover.streak.StreakBottomSheet
import com.quadator.discover.talktounacademy.TtuLmpBsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The discover part's screens injected by dagger-android.
 */
@Module
abstract class DiscoverDiBuilderModule {

    /**
     * DiscoveryHomeTabFragmentBuilderModule is installed in the home tab's subcomponent, so its
     * bindings are visible only under that fragment.
     */
    @ContributesAndroidInjector(modules = [DiscoveryHomeTabFragmentBuilderModule::class])
    abstract fun contributeDiscoveryTabHomeFragment(): DiscoveryTabHomeFragment

    /**
     * No modules: the sheet is injected from the parent graph alone.
     */
    @ContributesAndroidInjector
    abstract fun contributeStreakBottomSheetBSFragment(): StreakBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeTtuLmpBsFragment(): TtuLmpBsFragment

    /**
     * The flashcards screen's fragments and sheets are injected through the activity, so their
     * contributions sit in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [FlashCardActivityBuilderModule::class, FlashCardBuilderModule::class])
    abstract fun contributeFlashCardActivity(): FlashCardActivity

    /**
     * The continue watching activity injects from the parent graph with no modules of its own.
     */
    @ContributesAndroidInjector
    abstract fun contributeContinueWatchingActivity(): ContinueWatchingActivity
}
