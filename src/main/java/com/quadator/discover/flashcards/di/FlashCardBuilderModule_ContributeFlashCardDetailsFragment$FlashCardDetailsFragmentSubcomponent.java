package com.quadator.discover.flashcards.di;

import com.quadator.discover.flashcards.details.FlashCardDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector contract for FlashCardDetailsFragment; it adds nothing to AndroidInjector.
 */
public interface FlashCardBuilderModule_ContributeFlashCardDetailsFragment$FlashCardDetailsFragmentSubcomponent extends AndroidInjector<FlashCardDetailsFragment> {
}
