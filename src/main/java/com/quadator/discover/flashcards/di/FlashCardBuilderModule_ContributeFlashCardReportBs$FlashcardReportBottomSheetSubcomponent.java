package com.quadator.discover.flashcards.di;

import com.quadator.discover.flashcards.bs.FlashcardReportBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector contract for FlashcardReportBottomSheet; it adds nothing to AndroidInjector.
 */
public interface FlashCardBuilderModule_ContributeFlashCardReportBs$FlashcardReportBottomSheetSubcomponent extends AndroidInjector<FlashcardReportBottomSheet> {
}
