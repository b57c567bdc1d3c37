package com.quadator.discover.flashcards.di;

import com.quadator.discover.flashcards.home.FlashCardHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector contract for FlashCardHomeFragment; it adds nothing to AndroidInjector.
 */
public interface FlashCardBuilderModule_ContributeFlashCardHomeFragment$FlashCardHomeFragmentSubcomponent extends AndroidInjector<FlashCardHomeFragment> {
}
