package com.quadator.discover.di;

import com.quadator.discover.flashcards.FlashCardActivity;

import dagger.android.AndroidInjector;

public interface DiscoverDiBuilderModule_ContributeFlashCardActivity$FlashCardActivitySubcomponent extends AndroidInjector<FlashCardActivity> {
}
