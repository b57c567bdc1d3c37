package com.quadator.discover.flashcards.di;

import com.quadator.discover.flashcards.bs.FlashcardTopicBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector contract for FlashcardTopicBottomSheet; it adds nothing to AndroidInjector.
 */
public interface FlashCardBuilderModule_ContributeFlashCardTopicBs$FlashcardTopicBottomSheetSubcomponent extends AndroidInjector<FlashcardTopicBottomSheet> {
}
